/*
 * Fills the five view fields of an OrderAdtFooterForEditDelegate.ViewHolder from a layout and
 * clears them again on unbind. The constructor looks up each id under source, and unbind nulls the
 * same fields.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtFooterForEditDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdtFooterForEditDelegate.ViewHolder target;

  public OrderAdtFooterForEditDelegate$ViewHolder_ViewBinding(
      OrderAdtFooterForEditDelegate.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view is not
    // of the given class, so binding fails at once rather than leaving a null field.
    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    target.etLogisticsFee = Utils.findRequiredViewAsType(source, R.id.et_logistics_fee, "field 'etLogisticsFee'", EditText.class);
    target.tvTotalAmountkj = Utils.findRequiredViewAsType(source, R.id.tv_total_amountkj, "field 'tvTotalAmountkj'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    target.etTerms = Utils.findRequiredViewAsType(source, R.id.et_terms, "field 'etTerms'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderAdtFooterForEditDelegate.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsAmount = null;
    target.etLogisticsFee = null;
    target.tvTotalAmountkj = null;
    target.tvTerms = null;
    target.etTerms = null;
  }
}
