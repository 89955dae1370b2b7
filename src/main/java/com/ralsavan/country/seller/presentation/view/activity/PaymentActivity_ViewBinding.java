/*
 * Binds the views of the payment selection screen onto a PaymentActivity's fields, and later
 * clears them. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any root it is given. Each view is looked up by resource id, cast to the field's
 * type and stored on the activity. unbind releases the activity and sets every one of those fields
 * to null. It must follow construction and may run only once, because a second call throws. No
 * listeners are attached here, so unbinding only drops view references.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * The binding holds the activity only between construction and unbind. A null target means the
 * bindings have already been released.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // The decor view is the root of the search, so it covers the whole window content, including
    // the toolbar. The activity must already have its content view set, or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // Every lookup is required. If the id is missing from the hierarchy, or the view is not of the
    // given class, ButterKnife throws IllegalStateException, and the quoted field description
    // names the field in that message. Fields assigned before the failing lookup stay set on the
    // activity.
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaidAmount'", TextView.class);
    target.tvPaymentPercent = Utils.findRequiredViewAsType(source, R.id.tv_payment_percent, "field 'tvPaymentPercent'", TextView.class);
    target.etAmountLeast = Utils.findRequiredViewAsType(source, R.id.et_amount_least, "field 'etAmountLeast'", EditText.class);
    // The wallet and credit rows each bind an icon, a label, a current-value text, a not-enough
    // text and a container layout. The arrow image sits between the two rows.
    target.ivMyWallet = Utils.findRequiredViewAsType(source, R.id.iv_my_wallet, "field 'ivMyWallet'", AppCompatImageView.class);
    target.tvMyWallet = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet, "field 'tvMyWallet'", AppCompatTextView.class);
    target.tvMyWalletCurrent = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_current, "field 'tvMyWalletCurrent'", AppCompatTextView.class);
    target.tvMyWalletNotEnough = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_not_enough, "field 'tvMyWalletNotEnough'", AppCompatTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rlMyWallet = Utils.findRequiredViewAsType(source, R.id.rl_my_wallet, "field 'rlMyWallet'", RelativeLayout.class);
    target.ivMyCredit = Utils.findRequiredViewAsType(source, R.id.iv_my_credit, "field 'ivMyCredit'", AppCompatImageView.class);
    target.tvMyCredit = Utils.findRequiredViewAsType(source, R.id.tv_my_credit, "field 'tvMyCredit'", AppCompatTextView.class);
    target.tvMyCreditCurrent = Utils.findRequiredViewAsType(source, R.id.tv_my_credit_current, "field 'tvMyCreditCurrent'", AppCompatTextView.class);
    target.tvMyCreditNotEnough = Utils.findRequiredViewAsType(source, R.id.tv_my_credit_not_enough, "field 'tvMyCreditNotEnough'", AppCompatTextView.class);
    target.rlMyCredit = Utils.findRequiredViewAsType(source, R.id.rl_my_credit, "field 'rlMyCredit'", RelativeLayout.class);
    // The check, bank, cash and mpesa rows each bind three views: an icon, a label and the
    // RelativeLayout that wraps them.
    target.ivPayCheck = Utils.findRequiredViewAsType(source, R.id.iv_pay_check, "field 'ivPayCheck'", AppCompatImageView.class);
    target.tvPayCheck = Utils.findRequiredViewAsType(source, R.id.tv_pay_check, "field 'tvPayCheck'", AppCompatTextView.class);
    target.rlPayCheck = Utils.findRequiredViewAsType(source, R.id.rl_pay_check, "field 'rlPayCheck'", RelativeLayout.class);
    target.ivPayBank = Utils.findRequiredViewAsType(source, R.id.iv_pay_bank, "field 'ivPayBank'", AppCompatImageView.class);
    target.tvPayBank = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank, "field 'tvPayBank'", AppCompatTextView.class);
    target.rlPayBank = Utils.findRequiredViewAsType(source, R.id.rl_pay_bank, "field 'rlPayBank'", RelativeLayout.class);
    target.ivPayCash = Utils.findRequiredViewAsType(source, R.id.iv_pay_cash, "field 'ivPayCash'", AppCompatImageView.class);
    target.tvPayCash = Utils.findRequiredViewAsType(source, R.id.tv_pay_cash, "field 'tvPayCash'", AppCompatTextView.class);
    target.rlPayCash = Utils.findRequiredViewAsType(source, R.id.rl_pay_cash, "field 'rlPayCash'", RelativeLayout.class);
    target.ivPayMpesa = Utils.findRequiredViewAsType(source, R.id.iv_pay_mpesa, "field 'ivPayMpesa'", AppCompatImageView.class);
    target.tvPayMpesa = Utils.findRequiredViewAsType(source, R.id.tv_pay_mpesa, "field 'tvPayMpesa'", AppCompatTextView.class);
    target.rlPayMpesa = Utils.findRequiredViewAsType(source, R.id.rl_pay_mpesa, "field 'rlPayMpesa'", RelativeLayout.class);
    // The scroll view and the toolbar views are bound last. The order only decides which missing
    // view is reported first.
    target.slOrderPaymentSelectionPage = Utils.findRequiredViewAsType(source, R.id.sl_order_payment_selection_page, "field 'slOrderPaymentSelectionPage'", ScrollView.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // The target is copied to a local and the field is then set to null. A second unbind therefore
    // fails fast with IllegalStateException instead of clearing an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view reference to null lets the view tree be collected with the activity. After
    // this, any code in the activity that reads these fields sees null.
    target.tvTotalAmount = null;
    target.tvPaidAmount = null;
    target.tvPaymentPercent = null;
    target.etAmountLeast = null;
    target.ivMyWallet = null;
    target.tvMyWallet = null;
    target.tvMyWalletCurrent = null;
    target.tvMyWalletNotEnough = null;
    target.ivArrow = null;
    target.rlMyWallet = null;
    target.ivMyCredit = null;
    target.tvMyCredit = null;
    target.tvMyCreditCurrent = null;
    target.tvMyCreditNotEnough = null;
    target.rlMyCredit = null;
    target.ivPayCheck = null;
    target.tvPayCheck = null;
    target.rlPayCheck = null;
    target.ivPayBank = null;
    target.tvPayBank = null;
    target.rlPayBank = null;
    target.ivPayCash = null;
    target.tvPayCash = null;
    target.rlPayCash = null;
    target.ivPayMpesa = null;
    target.tvPayMpesa = null;
    target.rlPayMpesa = null;
    target.slOrderPaymentSelectionPage = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
  }
}
