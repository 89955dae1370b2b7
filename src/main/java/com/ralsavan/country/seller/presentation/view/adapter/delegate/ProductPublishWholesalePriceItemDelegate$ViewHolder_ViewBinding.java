/*
 * Connects a wholesale price item ViewHolder to its row layout, and later releases those view
 * references. The constructor finds each view by id in source and writes it straight into the
 * holder's package-visible fields. unbind clears them and may be called only once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class ProductPublishWholesalePriceItemDelegate$ViewHolder_ViewBinding implements Unbinder {
    private ProductPublishWholesalePriceItemDelegate.ViewHolder target;

    public ProductPublishWholesalePriceItemDelegate$ViewHolder_ViewBinding(ProductPublishWholesalePriceItemDelegate.ViewHolder target, View source) {
        this.target = target;

        // If the id is missing or the view is of another class, this fails with an exception that
        // names the field, so a layout mismatch shows up when the holder is created.
        target.etMoqNumber = Utils.findRequiredViewAsType(source, R.id.et_moq_number, "field 'etMoqNumber'", EditText.class);
        target.etMoqPrice = Utils.findRequiredViewAsType(source, R.id.et_moq_price, "field 'etMoqPrice'", EditText.class);
        target.tvCurrencyUnit = Utils.findRequiredViewAsType(source, R.id.tv_currency_unit, "field 'tvCurrencyUnit'", TextView.class);
        target.llWholeSalePriceMOQ = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_price_moq, "field 'llWholeSalePriceMOQ'", LinearLayout.class);
        target.llWholeSalePricePrice = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_price_price, "field 'llWholeSalePricePrice'", LinearLayout.class);
        // view_empty is fetched as a plain View, so no type check applies to it.
        target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    }

    @Override
    public void unbind() {
        ProductPublishWholesalePriceItemDelegate.ViewHolder target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etMoqNumber = null;
        target.etMoqPrice = null;
        target.tvCurrencyUnit = null;
        target.llWholeSalePriceMOQ = null;
        target.llWholeSalePricePrice = null;
        target.view_empty = null;
    }
}
