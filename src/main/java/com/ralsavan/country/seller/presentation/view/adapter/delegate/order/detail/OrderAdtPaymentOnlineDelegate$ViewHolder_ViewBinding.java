/*
 * Connects each view field of the online payment record holder to its view in an inflated layout,
 * and disconnects them later. The constructor finds all sixteen fields by resource id, requiring
 * each to exist with the stated widget type. It keeps the holder so that unbind can null the same
 * fields once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtPaymentOnlineDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which lets a repeated unbind call be
   * detected.
   */
  private OrderAdtPaymentOnlineDelegate.ViewHolder target;

  /**
   * Must run on the UI thread. A missing id or a wrong widget type throws an exception that names
   * the field, so the online record layout and the holder's field types must stay in step.
   */
  @UiThread
  public OrderAdtPaymentOnlineDelegate$ViewHolder_ViewBinding(
      OrderAdtPaymentOnlineDelegate.ViewHolder target, View source) {
    this.target = target;

    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvPaymentTool = Utils.findRequiredViewAsType(source, R.id.tv_payment_tool, "field 'tvPaymentTool'", TextView.class);
    target.llPaymentTool = Utils.findRequiredViewAsType(source, R.id.ll_payment_tool, "field 'llPaymentTool'", LinearLayout.class);
    target.tvPaymentPayeeAccountName = Utils.findRequiredViewAsType(source, R.id.tv_payment_payee_account_name, "field 'tvPaymentPayeeAccountName'", TextView.class);
    target.llPaymentPayeeAccountName = Utils.findRequiredViewAsType(source, R.id.ll_payment_payee_account_name, "field 'llPaymentPayeeAccountName'", LinearLayout.class);
    target.tvReceiverAccount = Utils.findRequiredViewAsType(source, R.id.tv_receiver_account, "field 'tvReceiverAccount'", TextView.class);
    target.llReceiverAccount = Utils.findRequiredViewAsType(source, R.id.ll_receiver_account, "field 'llReceiverAccount'", LinearLayout.class);
    target.tvBeneficiary = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary, "field 'tvBeneficiary'", TextView.class);
    target.llBeneficiary = Utils.findRequiredViewAsType(source, R.id.ll_beneficiary, "field 'llBeneficiary'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.llFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
    target.tvPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_total, "field 'tvPaymentTotal'", TextView.class);
    target.tvPaymentPaid = Utils.findRequiredViewAsType(source, R.id.tv_payment_paid, "field 'tvPaymentPaid'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.rvPaymetEvidence = Utils.findRequiredViewAsType(source, R.id.rv_paymet_evidence, "field 'rvPaymetEvidence'", RecyclerView.class);
  }

  /**
   * Overrides must call super, or the holder's view fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderAdtPaymentOnlineDelegate.ViewHolder target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the inflated views. Once this is done,
    // later binds have no views to write to.
    target.tvPaymentTitle = null;
    target.tvPaymentType = null;
    target.tvPaymentTool = null;
    target.llPaymentTool = null;
    target.tvPaymentPayeeAccountName = null;
    target.llPaymentPayeeAccountName = null;
    target.tvReceiverAccount = null;
    target.llReceiverAccount = null;
    target.tvBeneficiary = null;
    target.llBeneficiary = null;
    target.tvFee = null;
    target.llFee = null;
    target.tvPaymentTotal = null;
    target.tvPaymentPaid = null;
    target.tvPaymentTime = null;
    target.rvPaymetEvidence = null;
  }
}
