/*
 * Shows a store form as a list of BaseAdapterItem rows, each drawn by whichever of the two
 * registered delegates accepts it: image selection or store info.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.BaseStoreInfoDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.StoreCreateImageSelectionDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

/**
 * Form adapter for creating or editing a physical store: the pictures row, then the store's base
 * information. The first creation also asks for the seller's first and last name.
 */
public class CreateStoreListAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    public CreateStoreListAdapter(boolean isFirstTimeCreate) {
        delegatesManager.addDelegate(new StoreCreateImageSelectionDelegate());
        // The flag reaches only the store info delegate; the image delegate is built the same way
        // either way.
        delegatesManager.addDelegate(new BaseStoreInfoDelegate(isFirstTimeCreate));
    }

    @Override
    public int getItemCount() {
        // Items are null until a list is set, and that counts as zero rows.
        return items != null ? items.size() : 0;
    }
}
