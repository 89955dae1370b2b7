/*
 * Shows a product list for one product state through the delegation adapter. All rows are rendered
 * by a single ProductListDelegate built from the state and option listener.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.common.types.ProductMGType;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductListDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class ProductManagementListAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    private ProductListDelegate.OnOptionListener onOptionListener;
    ProductMGType productMGType;

    public ProductManagementListAdapter(ProductMGType productMGType, ProductListDelegate.OnOptionListener onOptionListener) {
        // Both fields are set before initItemDelegates, because the delegate is built from them.
        this.onOptionListener = onOptionListener;
        this.productMGType = productMGType;
        initItemDelegates();
    }

    public void initItemDelegates() {
        delegatesManager.addDelegate(new ProductListDelegate(productMGType, onOptionListener));
    }

    @Override
    public int getItemCount() {
        // A null item list counts as zero rows.
        return items != null ? items.size() : 0;
    }
}
