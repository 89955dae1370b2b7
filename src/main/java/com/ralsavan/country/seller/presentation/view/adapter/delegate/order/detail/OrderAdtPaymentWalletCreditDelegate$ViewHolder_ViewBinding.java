/*
 * Connects the payment-record ViewHolder to its row layout. The constructor looks up each view by
 * id and stores it in the holder's matching field. It also wires the check-detail text so that a
 * click calls the holder's onClick. unbind reverses this by nulling the holder's fields and
 * detaching the listener; it can run once per binding, because a second call finds target already
 * null and throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtPaymentWalletCreditDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which also marks that the
   * bindings were cleared.
   */
  private OrderAdtPaymentWalletCreditDelegate.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener; the holder gets the same view through
   * tvCheckDetail.
   */
  private View viewCheckDetail;

  @UiThread
  public OrderAdtPaymentWalletCreditDelegate$ViewHolder_ViewBinding(final OrderAdtPaymentWalletCreditDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_total, "field 'tvPaymentTotal'", TextView.class);
    target.tvPaymentPaid = Utils.findRequiredViewAsType(source, R.id.tv_payment_paid, "field 'tvPaymentPaid'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvInterestFreeDay = Utils.findRequiredViewAsType(source, R.id.tv_interest_free_day, "field 'tvInterestFreeDay'", TextView.class);
    target.llInterestFreeDay = Utils.findRequiredViewAsType(source, R.id.ll_interest_free_day, "field 'llInterestFreeDay'", LinearLayout.class);
    target.tvInterestFee = Utils.findRequiredViewAsType(source, R.id.tv_interest_fee, "field 'tvInterestFee'", TextView.class);
    target.llInterestFee = Utils.findRequiredViewAsType(source, R.id.ll_interest_fee, "field 'llInterestFee'", LinearLayout.class);
    // The check-detail view is fetched once and serves both the field and the click listener, so
    // the error text names both.
    View view = Utils.findRequiredView(source, R.id.tv_check_detail, "field 'tvCheckDetail' and method 'onClick'");
    target.tvCheckDetail = Utils.castView(view, R.id.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
    viewCheckDetail = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdtPaymentWalletCreditDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of touching
    // views.
    this.target = null;

    target.tvPaymentTitle = null;
    target.tvPaymentType = null;
    target.tvPaymentTotal = null;
    target.tvPaymentPaid = null;
    target.tvPaymentTime = null;
    target.tvInterestFreeDay = null;
    target.llInterestFreeDay = null;
    target.tvInterestFee = null;
    target.llInterestFee = null;
    target.tvCheckDetail = null;

    viewCheckDetail.setOnClickListener(null);
    viewCheckDetail = null;
  }
}
