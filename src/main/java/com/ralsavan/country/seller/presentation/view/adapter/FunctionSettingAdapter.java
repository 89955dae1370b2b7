/*
 * Adapter for a settings list that mixes item rows and title rows, handing each BaseAdapterItem to
 * whichever of its two delegates claims it.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.FunctionSettingItemDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.FunctionSettingTitleDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class FunctionSettingAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {
    public FunctionSettingAdapter() {
        initDelegates();
    }

    private void initDelegates() {
        delegatesManager.addDelegate(new FunctionSettingItemDelegate());
        delegatesManager.addDelegate(new FunctionSettingTitleDelegate());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before items are set.
        return this.items != null ? this.items.size() : 0;
    }

}
