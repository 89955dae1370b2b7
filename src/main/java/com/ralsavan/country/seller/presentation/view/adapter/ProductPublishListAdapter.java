/*
 * Builds the product-publish form as one RecyclerView list made of different row kinds. There is
 * one delegate each for image selection, product info, retail price, the wholesale price title,
 * items and add row, and stock description. The delegation adapter picks a delegate for each
 * BaseAdapterItem. A null item list shows no rows.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductPublishImageSelectionV2Delegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductPublishProductInfoDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductPublishRetailPriceDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductPublishStockDescriptionDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductPublishWholesalePriceAddDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductPublishWholesalePriceItemDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductPublishWholesalePriceTitleDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class ProductPublishListAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    public ProductPublishListAdapter() {
        initItemDelegates();
    }

    public void initItemDelegates() {
        // The delegates manager checks delegates in the order they were added and uses the first
        // that accepts an item, so order matters if two accept the same item.
        delegatesManager.addDelegate(new ProductPublishImageSelectionV2Delegate());
        delegatesManager.addDelegate(new ProductPublishProductInfoDelegate());
        delegatesManager.addDelegate(new ProductPublishRetailPriceDelegate());
        delegatesManager.addDelegate(new ProductPublishWholesalePriceTitleDelegate());
        delegatesManager.addDelegate(new ProductPublishWholesalePriceItemDelegate());
        delegatesManager.addDelegate(new ProductPublishWholesalePriceAddDelegate());
        delegatesManager.addDelegate(new ProductPublishStockDescriptionDelegate());
    }

    @Override
    public int getItemCount() {
        // A null item list shows as an empty form rather than failing.
        return items != null ? items.size() : 0;
    }
}
