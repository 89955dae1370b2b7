/*
 * Connects a delivery footer holder to its inflated row by looking up the goods amount text, the
 * logistics fee field and the total text and storing them on the holder. A missing or mistyped
 * view makes Utils throw, naming the field. unbind clears those three references once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Binds the holder's view fields to the inflated delivery footer row and clears them again on unbind.
 */
public class OrderAdtFooterForDeliveryEditDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdtFooterForDeliveryEditDelegate.ViewHolder target;

  public OrderAdtFooterForDeliveryEditDelegate$ViewHolder_ViewBinding(OrderAdtFooterForDeliveryEditDelegate.ViewHolder target, View source) {
    this.target = target;

    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    target.etLogisticsFee = Utils.findRequiredViewAsType(source, R.id.et_logistics_fee, "field 'etLogisticsFee'", EditText.class);
    target.tvTotalAmountkj = Utils.findRequiredViewAsType(source, R.id.tv_total_amountkj, "field 'tvTotalAmountkj'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdtFooterForDeliveryEditDelegate.ViewHolder target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsAmount = null;
    target.etLogisticsFee = null;
    target.tvTotalAmountkj = null;
  }
}
