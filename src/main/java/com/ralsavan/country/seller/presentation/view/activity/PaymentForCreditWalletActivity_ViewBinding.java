/*
 * Connects the credit-wallet payment screen to PaymentForCreditWalletActivity: the toolbar, the
 * order, balance, bank and receiving-account text views, the transaction password field, the fee
 * and credit message, and two clickable views. Each lookup is required and typed, so the layout
 * reached from the source view must contain every id with a matching widget class. Otherwise
 * construction throws before the screen is usable. The forget-password text and the pay button
 * both call the activity's onClick(View). unbind() undoes all of this once and rejects a second
 * call.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.BindView;
import butterknife.OnClick;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.PaymentRoleType;
import com.ralsavan.country.seller.common.types.PaymentType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.PaymentForCreditWalletContract;
import com.ralsavan.country.seller.di.component.PaymentForCreditWalletComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.free.statuslayout.manager.StatusLayoutManager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of PaymentForCreditWalletActivity into its fields and its click handlers, and clears them again on unbind.
 */
public class PaymentForCreditWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); unbind() uses the null to detect that it has
   * already run.
   */
  private PaymentForCreditWalletActivity target;

  /**
   * Kept so unbind() can clear the forget-password listener without reaching through the
   * activity's field.
   */
  private View view_tv_forget_password;

  private View view_bt_pay;

  /**
   * Uses the window's decor view as the search root, so this only works after the activity has set
   * its content view.
   */
  public PaymentForCreditWalletActivity_ViewBinding(PaymentForCreditWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentForCreditWalletActivity_ViewBinding(final PaymentForCreditWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field, if the id is absent or the view
    // cannot be cast. The order of these lines therefore decides which missing view is reported
    // first.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbarRight is only stored here and gets no click handler in this binding.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOrderPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way, "field 'tvOrderPaymentWay'", TextView.class);
    target.tvOrderCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_order_current_balance, "field 'tvOrderCurrentBalance'", TextView.class);
    target.tvOrderPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_amount, "field 'tvOrderPaymentAmount'", TextView.class);
    target.tvOrderBank = Utils.findRequiredViewAsType(source, R.id.tv_order_bank, "field 'tvOrderBank'", TextView.class);
    // The credit container is bound as a LinearLayout, so the layout must declare that id with
    // that class or a subclass of it.
    target.llPaymentCreditContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_credit_container, "field 'llPaymentCreditContainer'", LinearLayout.class);
    target.tvOrderReceiveAccountName = Utils.findRequiredViewAsType(source, R.id.tv_order_receive_account_name, "field 'tvOrderReceiveAccountName'", TextView.class);
    target.tvOrderReceiveAccount = Utils.findRequiredViewAsType(source, R.id.tv_order_receive_account, "field 'tvOrderReceiveAccount'", TextView.class);
    target.etTransactionPassword = Utils.findRequiredViewAsType(source, R.id.et_transaction_password, "field 'etTransactionPassword'", EditText.class);
    // The view is looked up once and both cast into the field and given the listener, which keeps
    // the field and the listener on the same instance.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view_tv_forget_password = view;
    // Both listeners forward the clicked view to onClick, so the activity decides by id whether
    // the pay button or the forget-password link was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // The pay button follows the same single-lookup pattern as the forget-password link, with its
    // own reference kept for unbind().
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClick'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    view_bt_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvCreditMessage = Utils.findRequiredViewAsType(source, R.id.tv_credit_message, "field 'tvCreditMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentForCreditWalletActivity target = this.target;
    // target is read into a local and checked first, so a repeated unbind() throws before touching
    // any already-nulled view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no views from this binding.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvOrderPaymentWay = null;
    target.tvOrderCurrentBalance = null;
    target.tvOrderPaymentAmount = null;
    target.tvOrderBank = null;
    target.llPaymentCreditContainer = null;
    target.tvOrderReceiveAccountName = null;
    target.tvOrderReceiveAccount = null;
    target.etTransactionPassword = null;
    target.tvForgetPassword = null;
    target.tvNote = null;
    target.btPay = null;
    target.tvFee = null;
    target.tvCreditMessage = null;
    // Listeners are cleared after the fields. The saved view references still point at the views,
    // so this works even though the activity's fields are already null.
    view_tv_forget_password.setOnClickListener(null);
    view_tv_forget_password = null;
    view_bt_pay.setOnClickListener(null);
    view_bt_pay = null;
  }
}
