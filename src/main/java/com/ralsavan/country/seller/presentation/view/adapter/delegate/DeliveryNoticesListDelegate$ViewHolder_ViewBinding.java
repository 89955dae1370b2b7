/*
 * Connects the eight views of a delivery-notice list row, seven TextViews and one Button, to the
 * fields of DeliveryNoticesListDelegate.ViewHolder by id, and unbind clears them once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class DeliveryNoticesListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryNoticesListDelegate.ViewHolder target;

  @UiThread
  public DeliveryNoticesListDelegate$ViewHolder_ViewBinding(DeliveryNoticesListDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another type.
    // mBtnDelivery must be a Button.
    target.mDeliveryNoticeNo = Utils.findRequiredViewAsType(source, R.id.tx_delivery_notice_no, "field 'mDeliveryNoticeNo'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.tx_order_no, "field 'mOrderNo'", TextView.class);
    target.mBuyer = Utils.findRequiredViewAsType(source, R.id.tx_buyer, "field 'mBuyer'", TextView.class);
    target.mShippingWay = Utils.findRequiredViewAsType(source, R.id.tx_shipping_way, "field 'mShippingWay'", TextView.class);
    target.mSettlementWay = Utils.findRequiredViewAsType(source, R.id.tx_settlement_way, "field 'mSettlementWay'", TextView.class);
    target.mWarehouse = Utils.findRequiredViewAsType(source, R.id.tx_warehouse, "field 'mWarehouse'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mBtnDelivery = Utils.findRequiredViewAsType(source, R.id.btn_delivery, "field 'mBtnDelivery'", Button.class);
  }

  @Override
  public void unbind() {
    DeliveryNoticesListDelegate.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, any use of these holder fields throws NullPointerException.
    target.mDeliveryNoticeNo = null;
    target.mOrderNo = null;
    target.mBuyer = null;
    target.mShippingWay = null;
    target.mSettlementWay = null;
    target.mWarehouse = null;
    target.mStatus = null;
    target.mBtnDelivery = null;
  }
}
