/*
 * Connects the six view fields of the order detail footer holder to the views with matching ids in
 * the inflated row, and clears them again on unbind. The constructor looks up every field straight
 * away, so a layout missing any of those ids fails when the holder is built, not later when the
 * row is bound.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtFooterForDetailDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdtFooterForDetailDelegate.ViewHolder target;

  public OrderAdtFooterForDetailDelegate$ViewHolder_ViewBinding(
      OrderAdtFooterForDetailDelegate.ViewHolder target, View source) {
    this.target = target;

    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    target.tvLogisticsFee = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee, "field 'tvLogisticsFee'", TextView.class);
    target.tvTotalAmountkj = Utils.findRequiredViewAsType(source, R.id.tv_total_amountkj, "field 'tvTotalAmountkj'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    target.llTerm = Utils.findRequiredViewAsType(source, R.id.ll_term, "field 'llTerm'", LinearLayout.class);
    target.tvTermsContent = Utils.findRequiredViewAsType(source, R.id.tv_terms_content, "field 'tvTermsContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdtFooterForDetailDelegate.ViewHolder target = this.target;
    // Unbind works only once: the stored target is nulled before the fields are cleared, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvGoodsAmount = null;
    target.tvLogisticsFee = null;
    target.tvTotalAmountkj = null;
    target.tvTerms = null;
    target.llTerm = null;
    target.tvTermsContent = null;
  }
}
