/*
 * Binds the basic-info view holder's fifteen view fields to children of its inflated row, and
 * clears them again on unbind. The constructor looks up each id in the source view and casts it to
 * the field's type. Unbind drops its holder reference first and then nulls every field, so a
 * second call fails instead of running again.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtOrderBasicInfoDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private OrderAdtOrderBasicInfoDelegate.ViewHolder target;

  @UiThread
  public OrderAdtOrderBasicInfoDelegate$ViewHolder_ViewBinding(OrderAdtOrderBasicInfoDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_status, "field 'tvOrderPaymentStatus'", TextView.class);
    target.tvOrderInitPayment = Utils.findRequiredViewAsType(source, R.id.tv_order_init_payment, "field 'tvOrderInitPayment'", TextView.class);
    target.llOrderPaymentStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_payment_status, "field 'llOrderPaymentStatus'", LinearLayout.class);
    target.tvDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tv_delivery_status, "field 'tvDeliveryStatus'", TextView.class);
    target.rlDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.rl_delivery_status, "field 'rlDeliveryStatus'", RelativeLayout.class);
    target.tvOrderTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_total_amount, "field 'tvOrderTotalAmount'", TextView.class);
    target.tvOrderPaid = Utils.findRequiredViewAsType(source, R.id.tv_order_paid, "field 'tvOrderPaid'", TextView.class);
    target.tvPickupWay = Utils.findRequiredViewAsType(source, R.id.tv_pickup_way, "field 'tvPickupWay'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvSettlementWay = Utils.findRequiredViewAsType(source, R.id.tv_settlement_way, "field 'tvSettlementWay'", TextView.class);
    target.tvOrderUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_order_unpaid, "field 'tvOrderUnpaid'", TextView.class);
    target.tv_waiting_receiving_time = Utils.findRequiredViewAsType(source, R.id.tv_waiting_receiving_time, "field 'tv_waiting_receiving_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdtOrderBasicInfoDelegate.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binding counts as unbound even if the field
    // clearing below is interrupted.
    this.target = null;

    // Nulling the fields leaves the holder with no references to the row's views, so any later use
    // of them through the holder meets null.
    target.tvOrderNo = null;
    target.tvOrderData = null;
    target.tvOrderState = null;
    target.tvOrderPaymentStatus = null;
    target.tvOrderInitPayment = null;
    target.llOrderPaymentStatus = null;
    target.tvDeliveryStatus = null;
    target.rlDeliveryStatus = null;
    target.tvOrderTotalAmount = null;
    target.tvOrderPaid = null;
    target.tvPickupWay = null;
    target.tvCopy = null;
    target.tvSettlementWay = null;
    target.tvOrderUnpaid = null;
    target.tv_waiting_receiving_time = null;
  }
}
