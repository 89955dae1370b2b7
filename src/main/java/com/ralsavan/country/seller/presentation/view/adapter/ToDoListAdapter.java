package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ToDoListItemDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class ToDoListAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    public ToDoListAdapter() {
        initDelegates();
    }

    private void initDelegates() {
        delegatesManager.addDelegate(new ToDoListItemDelegate());
    }

    @Override public int getItemCount() {
        // Reports zero rows while no list has been set.
        return (items != null) ? items.size() : 0;
    }

}
