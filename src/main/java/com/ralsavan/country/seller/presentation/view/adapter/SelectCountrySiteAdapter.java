/*
 * Lists country sites through a single SelectCountrySiteItemDelegate, with the row count taken
 * from the base class's items list. An optional flag chosen at construction is handed to the
 * delegate before the delegate is registered.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.SelectCountrySiteItemDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class SelectCountrySiteAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    private Boolean forEshopCreate = false;

    public SelectCountrySiteAdapter() {
        initDelegates();
    }

    public SelectCountrySiteAdapter(Boolean forEshopCreate) {
        // The flag is assigned before initDelegates because the delegate receives the value when
        // it is created, and this class has no setter to change it later.
        this.forEshopCreate = forEshopCreate;
        initDelegates();
    }

    private void initDelegates() {
        SelectCountrySiteItemDelegate delegate = new SelectCountrySiteItemDelegate();
        delegate.setForEshopCreate(forEshopCreate);
        delegatesManager.addDelegate(delegate);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until items are set.
        return items != null ? items.size() : 0;
    }
}
