/*
 * Shows a list of BaseAdapterItem rows, handing each item's view type and binding to
 * CurrentLocationDelegate or NearlyLocationDelegate, which are both registered once when the
 * adapter is built.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.CurrentLocationDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.NearlyLocationDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class AddressListAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    public AddressListAdapter() {
        initItemDelegates();
    }

    public void initItemDelegates() {
        delegatesManager.addDelegate(new CurrentLocationDelegate());
        delegatesManager.addDelegate(new NearlyLocationDelegate());
    }

    @Override
    public int getItemCount() {
        // Items may still be unset before data arrives, and the list then reports zero rows
        // instead of failing.
        return items != null ? items.size() : 0;
    }
}
