/*
 * Connects the holder of the confirm/modify order status row to its inflated views, finding the
 * order number, state, date and total texts and storing them on the holder. Utils throws, naming
 * the field, if one is missing or mistyped. unbind clears the four references and may run only
 * once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Binds the holder's view fields to the inflated order status (confirm/modify) row and clears them again on unbind.
 */
public class OrderAdtOrderStatusForEditDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdtOrderStatusForEditDelegate.ViewHolder target;

  public OrderAdtOrderStatusForEditDelegate$ViewHolder_ViewBinding(OrderAdtOrderStatusForEditDelegate.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
    target.tvOrderTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_total_amount, "field 'tvOrderTotalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdtOrderStatusForEditDelegate.ViewHolder target = this.target;
    // A cleared binding throws here, so a second unbind shows up as an IllegalStateException
    // rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderState = null;
    target.tvOrderData = null;
    target.tvOrderTotalAmount = null;
  }
}
