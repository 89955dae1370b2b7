/*
 * Finds the seven text and button views of one arrange-delivery order row and assigns them to the
 * holder's fields. unbind clears all of them once and throws if called again. No click listeners
 * are attached here.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class ArrangeDeliveryListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private ArrangeDeliveryListDelegate.ViewHolder target;

  public ArrangeDeliveryListDelegate$ViewHolder_ViewBinding(ArrangeDeliveryListDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id throws an exception naming the quoted field, so the layout ids and these
    // lookups must match.
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.tx_order_no, "field 'mOrderNo'", TextView.class);
    target.mOrderDate = Utils.findRequiredViewAsType(source, R.id.tx_order_date, "field 'mOrderDate'", TextView.class);
    target.mShippingWay = Utils.findRequiredViewAsType(source, R.id.tx_shipping_way, "field 'mShippingWay'", TextView.class);
    target.mSettlementWay = Utils.findRequiredViewAsType(source, R.id.tx_settlement_way, "field 'mSettlementWay'", TextView.class);
    target.mBuyer = Utils.findRequiredViewAsType(source, R.id.tx_buyer, "field 'mBuyer'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mBtnArrange = Utils.findRequiredViewAsType(source, R.id.btn_arrange, "field 'mBtnArrange'", Button.class);
  }

  @Override
  public void unbind() {
    ArrangeDeliveryListDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind is caught by the null check above.
    this.target = null;

    target.mOrderNo = null;
    target.mOrderDate = null;
    target.mShippingWay = null;
    target.mSettlementWay = null;
    target.mBuyer = null;
    target.mStatus = null;
    target.mBtnArrange = null;
  }
}
