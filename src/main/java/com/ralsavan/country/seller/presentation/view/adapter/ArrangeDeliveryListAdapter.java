/*
 * Shows a list whose every row is rendered by one ArrangeDeliveryListDelegate, built from the list
 * type given to the constructor. Rows come from the inherited items list, and the count is zero
 * until a list is set.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.common.types.ArrangeDeliveryListType;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ArrangeDeliveryListDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

public class ArrangeDeliveryListAdapter extends AbsDelegationAdapter<List<? extends BaseAdapterItem>> {

    ArrangeDeliveryListType arrangeDeliveryListType;

    public ArrangeDeliveryListAdapter(ArrangeDeliveryListType arrangeDeliveryListType) {
        this.arrangeDeliveryListType = arrangeDeliveryListType;

        // Runs after the type field is assigned, because the delegate is built from that type and
        // must be registered before any row is bound.
        initItemDelegates();
    }

    public void initItemDelegates() {

        // the list holds one subtype of BaseAdapterItem, which the delegate claims
        delegatesManager.addDelegate((AdapterDelegate) new ArrangeDeliveryListDelegate(arrangeDeliveryListType));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
