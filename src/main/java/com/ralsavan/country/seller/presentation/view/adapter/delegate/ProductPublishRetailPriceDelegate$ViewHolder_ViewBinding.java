/*
 * Connects each view field of the retail-price row holder to the view with the matching id in the
 * row's layout, and later sets those fields back to null. The constructor fills every field before
 * the rest of the holder's constructor reads them. unbind may run once per binding.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class ProductPublishRetailPriceDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private ProductPublishRetailPriceDelegate.ViewHolder target;

  public ProductPublishRetailPriceDelegate$ViewHolder_ViewBinding(
      ProductPublishRetailPriceDelegate.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view is of another class, and
    // the message names the quoted field.
    target.rbRetailPrice = Utils.findRequiredViewAsType(source, R.id.rb_retail_price, "field 'rbRetailPrice'", RadioButton.class);
    target.rbWholeSalePrice = Utils.findRequiredViewAsType(source, R.id.rb_wholeSale_price, "field 'rbWholeSalePrice'", RadioButton.class);
    target.rbRetailAndWholesale = Utils.findRequiredViewAsType(source, R.id.rb_retail_and_wholesale, "field 'rbRetailAndWholesale'", RadioButton.class);
    target.rgPriceType = Utils.findRequiredViewAsType(source, R.id.rg_price_type, "field 'rgPriceType'", RadioGroup.class);
    target.etProductRetailPrice = Utils.findRequiredViewAsType(source, R.id.et_product_retail_price, "field 'etProductRetailPrice'", EditText.class);
    target.llRetailPrice = Utils.findRequiredViewAsType(source, R.id.ll_retail_price, "field 'llRetailPrice'", LinearLayout.class);
    target.etProductCostPrice = Utils.findRequiredViewAsType(source, R.id.et_product_cost_price, "field 'etProductCostPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    ProductPublishRetailPriceDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call on this binding throws at the null check.
    this.target = null;

    target.rbRetailPrice = null;
    target.rbWholeSalePrice = null;
    target.rbRetailAndWholesale = null;
    target.rgPriceType = null;
    target.etProductRetailPrice = null;
    target.llRetailPrice = null;
    target.etProductCostPrice = null;
  }
}
