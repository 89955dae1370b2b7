/*
 * Binds fifteen views from a goods row layout to the fields of
 * OrderAdtGoodsForDeliveryEditDelegate.ViewHolder, and clears them again later. The constructor
 * looks up each view under source by id, checks its type and stores it on the target. unbind nulls
 * the same fields and drops the target, so each binding can be cleared only once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtGoodsForDeliveryEditDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder between construction and unbind; null afterwards marks the bindings as
   * cleared.
   */
  private OrderAdtGoodsForDeliveryEditDelegate.ViewHolder target;

  /**
   * Every lookup is required: a missing id under source, or a view of another class, makes
   * Utils.findRequiredViewAsType throw, and the quoted field description names the field in that
   * error.
   */
  @UiThread
  public OrderAdtGoodsForDeliveryEditDelegate$ViewHolder_ViewBinding(
      OrderAdtGoodsForDeliveryEditDelegate.ViewHolder target, View source) {
    this.target = target;

    // The class argument is used for the checked cast, so the layout must declare iv_product_image
    // as an ImageView or a subclass of it.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductAttrs = Utils.findRequiredViewAsType(source, R.id.tv_product_attrs, "field 'tvProductAttrs'", TextView.class);
    target.tvProductQuantityPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity_price, "field 'tvProductQuantityPrice'", TextView.class);
    target.tvTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_total_quantity, "field 'tvTotalQuantity'", TextView.class);
    target.tvDeliveryQuantity = Utils.findRequiredViewAsType(source, R.id.tv_delivery_quantity, "field 'tvDeliveryQuantity'", TextView.class);
    target.rlGoodsItem = Utils.findRequiredViewAsType(source, R.id.rl_goods_item, "field 'rlGoodsItem'", RelativeLayout.class);
    target.tvPointQuantity = Utils.findRequiredViewAsType(source, R.id.tv_point_quantity, "field 'tvPointQuantity'", TextView.class);
    target.tvDeliveryQuantityEnter = Utils.findRequiredViewAsType(source, R.id.tv_delivery_quantity_enter, "field 'tvDeliveryQuantityEnter'", TextView.class);
    target.etDeliveryQuantity = Utils.findRequiredViewAsType(source, R.id.et_delivery_quantity, "field 'etDeliveryQuantity'", EditText.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.tvPointPrice = Utils.findRequiredViewAsType(source, R.id.tv_point_price, "field 'tvPointPrice'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.etVolume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'etVolume'", EditText.class);
  }

  /**
   * Subclasses must call through (CallSuper) so that these fields are cleared as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderAdtGoodsForDeliveryEditDelegate.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the row's views be collected even while the holder object stays
    // reachable.
    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductAttrs = null;
    target.tvProductQuantityPrice = null;
    target.tvTotalQuantity = null;
    target.tvDeliveryQuantity = null;
    target.rlGoodsItem = null;
    target.tvPointQuantity = null;
    target.tvDeliveryQuantityEnter = null;
    target.etDeliveryQuantity = null;
    target.tvWeight = null;
    target.etWeight = null;
    target.tvPointPrice = null;
    target.tvVolume = null;
    target.etVolume = null;
  }
}
