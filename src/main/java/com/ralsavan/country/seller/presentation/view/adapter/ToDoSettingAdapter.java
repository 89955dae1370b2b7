package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ToDoSettingItemDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ToDoSettingTitleDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class ToDoSettingAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    public ToDoSettingAdapter() {
        initDelegates();
    }

    private void initDelegates() {
        delegatesManager.addDelegate(new ToDoSettingItemDelegate());
        delegatesManager.addDelegate(new ToDoSettingTitleDelegate());
    }

    @Override public int getItemCount() {
        // Null-safe so the adapter can be attached before any items are set.
        return (items != null) ? items.size() : 0;
    }

}
