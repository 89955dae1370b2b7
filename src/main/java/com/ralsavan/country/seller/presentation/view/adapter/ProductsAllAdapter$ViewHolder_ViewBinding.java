/*
 * Connects a ProductsAllAdapter.ViewHolder to the views of one row, and later lets those views go
 * again. The constructor looks up each view by its id inside the given source view, casts it to
 * the expected widget type and stores it in the holder's matching field. unbind sets all those
 * fields back to null. Every lookup is required, so a layout lacking any of the twelve ids makes
 * construction fail instead of leaving a null field.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class ProductsAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private ProductsAllAdapter.ViewHolder target;

  public ProductsAllAdapter$ViewHolder_ViewBinding(ProductsAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the error raised when the id is missing or the view
    // has another type.
    target.ivShopcartPic = Utils.findRequiredViewAsType(source, R.id.iv_shopcart_pic, "field 'ivShopcartPic'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.skuWarehouse = Utils.findRequiredViewAsType(source, R.id.sku_warehouse, "field 'skuWarehouse'", TextView.class);
    target.skuStock = Utils.findRequiredViewAsType(source, R.id.sku_stock, "field 'skuStock'", TextView.class);
    target.retailPrice = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retailPrice'", TextView.class);
    target.llWhole = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'llWhole'", LinearLayout.class);
    target.isNotHaveVip = Utils.findRequiredViewAsType(source, R.id.is_not_have_vip, "field 'isNotHaveVip'", TextView.class);
    target.llShopcartRight = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_right, "field 'llShopcartRight'", LinearLayout.class);
    target.llWholeSalePrice = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_price, "field 'llWholeSalePrice'", LinearLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductsAllAdapter.ViewHolder target = this.target;
    // Unbinding may happen only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds on
    // to the holder.
    this.target = null;

    // Nulling each view field releases the row's views from the holder.
    target.ivShopcartPic = null;
    target.goodsName = null;
    target.tvSpec = null;
    target.tvModel = null;
    target.skuWarehouse = null;
    target.skuStock = null;
    target.retailPrice = null;
    target.llWhole = null;
    target.isNotHaveVip = null;
    target.llShopcartRight = null;
    target.llWholeSalePrice = null;
    target.ivCheck = null;
  }
}
