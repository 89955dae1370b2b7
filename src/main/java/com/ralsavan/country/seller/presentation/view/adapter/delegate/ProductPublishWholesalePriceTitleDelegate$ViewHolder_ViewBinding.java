/*
 * Connects the title ViewHolder's single TextView to the wholesale price title row and clears that
 * reference on unbind; a second unbind throws IllegalStateException.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class ProductPublishWholesalePriceTitleDelegate$ViewHolder_ViewBinding implements Unbinder {
    private ProductPublishWholesalePriceTitleDelegate.ViewHolder target;

    public ProductPublishWholesalePriceTitleDelegate$ViewHolder_ViewBinding(ProductPublishWholesalePriceTitleDelegate.ViewHolder target, View source) {
        this.target = target;

        // Throws, naming tvPriceTitle, if the layout lacks this id or the view found is not a
        // TextView.
        target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_price_title, "field 'tvPriceTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductPublishWholesalePriceTitleDelegate.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind fail at the check above.
        this.target = null;

        target.tvPriceTitle = null;
    }
}
