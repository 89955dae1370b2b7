/*
 * Connects each view field of the cash payment record holder to its view in an inflated layout,
 * and disconnects them later. The constructor looks up all sixteen fields by resource id in the
 * source view. Each lookup requires the view to exist and to have the stated widget type. The
 * constructor keeps the holder so that unbind can later null the same sixteen fields. Each binding
 * may be unbound only once.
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

public class OrderAdtPaymentCashDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It becomes null once unbind has run, and that is
   * how a second unbind call is detected.
   */
  private OrderAdtPaymentCashDelegate.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws an exception that names the field when the id is
   * missing from source or the view is not of the given class. The layout's ids and widget types
   * must therefore stay in step with the holder's field declarations.
   */
  @UiThread
  public OrderAdtPaymentCashDelegate$ViewHolder_ViewBinding(
      OrderAdtPaymentCashDelegate.ViewHolder target, View source) {
    this.target = target;

    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
    target.tvWaitingConfirm = Utils.findRequiredViewAsType(source, R.id.tv_waiting_confirm, "field 'tvWaitingConfirm'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvPaymentBeneficiary = Utils.findRequiredViewAsType(source, R.id.tv_payment_beneficiary, "field 'tvPaymentBeneficiary'", TextView.class);
    target.llPaymentBeneficiary = Utils.findRequiredViewAsType(source, R.id.ll_payment_beneficiary, "field 'llPaymentBeneficiary'", LinearLayout.class);
    target.tvPaymentAccountName = Utils.findRequiredViewAsType(source, R.id.tv_payment_account_name, "field 'tvPaymentAccountName'", TextView.class);
    target.llPaymentAccountName = Utils.findRequiredViewAsType(source, R.id.ll_payment_account_name, "field 'llPaymentAccountName'", LinearLayout.class);
    target.tvPaymentContacts = Utils.findRequiredViewAsType(source, R.id.tv_payment_contacts, "field 'tvPaymentContacts'", TextView.class);
    target.llPaymentContacts = Utils.findRequiredViewAsType(source, R.id.ll_payment_contacts, "field 'llPaymentContacts'", LinearLayout.class);
    target.tvPaymentPaymentTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_payment_total_amount, "field 'tvPaymentPaymentTotalAmount'", TextView.class);
    target.llPaymentPaymentOrderTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_payment_payment_order_total_amount, "field 'llPaymentPaymentOrderTotalAmount'", LinearLayout.class);
    target.tvPaymentPaymentActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_payment_actual_amount, "field 'tvPaymentPaymentActualAmount'", TextView.class);
    target.llPaymentPaymentOrderActualAmount = Utils.findRequiredViewAsType(source, R.id.ll_payment_payment_order_actual_amount, "field 'llPaymentPaymentOrderActualAmount'", LinearLayout.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.rvPaymetEvidence = Utils.findRequiredViewAsType(source, R.id.rv_paymet_evidence, "field 'rvPaymetEvidence'", RecyclerView.class);
  }

  /**
   * An override of this method must call super, or the holder's fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderAdtPaymentCashDelegate.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so afterwards this object keeps no reference to the
    // holder.
    this.target = null;

    // Nulling the fields drops the holder's references to the inflated views. Once this is done,
    // any later bind on the holder has no views to write to.
    target.tvPaymentTitle = null;
    target.tvWaitingConfirm = null;
    target.tvPaymentType = null;
    target.tvPaymentBeneficiary = null;
    target.llPaymentBeneficiary = null;
    target.tvPaymentAccountName = null;
    target.llPaymentAccountName = null;
    target.tvPaymentContacts = null;
    target.llPaymentContacts = null;
    target.tvPaymentPaymentTotalAmount = null;
    target.llPaymentPaymentOrderTotalAmount = null;
    target.tvPaymentPaymentActualAmount = null;
    target.llPaymentPaymentOrderActualAmount = null;
    target.tvPaymentAmount = null;
    target.tvPaymentTime = null;
    target.rvPaymetEvidence = null;
  }
}
