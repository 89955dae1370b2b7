/*
 * Connects the M-Pesa payment screen to PaymentForEpesaActivity: the confirm-payment button, the
 * toolbar, the order amount label and value, eight numbered instruction text views and the main
 * content frame. Only the confirm button is clickable. It calls onConfirmPayment() without passing
 * the clicked view. Every lookup is required, so the layout must supply every one of these ids
 * with a matching type or construction throws. unbind() nulls the fields, detaches the button's
 * listener, and refuses to run twice.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.BindView;
import butterknife.OnClick;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.PaymentType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.PaymentForEpesaContract;
import com.ralsavan.country.seller.data.model.ConfirmOnlineMPesaPaymentResultModel;
import com.ralsavan.country.seller.data.model.ToOnlineMPesaPaymentResultModel;
import com.ralsavan.country.seller.di.component.PaymentForEpesaComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import java.util.HashMap;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of PaymentForEpesaActivity into its fields and its click handlers, and clears them again on unbind.
 */
public class PaymentForEpesaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); the null afterwards is how a repeated
   * unbind() is detected.
   */
  private PaymentForEpesaActivity target;

  /**
   * Kept so unbind() can detach the confirm button's listener.
   */
  private View view_bt_confirm_payment;

  public PaymentForEpesaActivity_ViewBinding(PaymentForEpesaActivity target) {
    // Starts the lookups at the window's decor view, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentForEpesaActivity_ViewBinding(final PaymentForEpesaActivity target, View source) {
    this.target = target;

    View view;
    // The button is looked up once as a plain View and cast afterwards, because the same instance
    // gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm_payment, "field 'btConfirmPayment' and method 'onConfirmPayment'");
    target.btConfirmPayment = Utils.castView(view, R.id.bt_confirm_payment, "field 'btConfirmPayment'", Button.class);
    view_bt_confirm_payment = view;
    // The listener ignores its argument and calls the no-argument onConfirmPayment, since only one
    // view uses this handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmPayment();
      }
    });
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The amount caption and the amount value are separate views, and both must exist.
    target.tvOrderAmountTx = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_tx, "field 'tvOrderAmountTx'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    // Steps one to eight are each required; a layout that drops any tv_step id fails here with
    // that field's name.
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step_1, "field 'tvStep1'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step_2, "field 'tvStep2'", TextView.class);
    target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_step_3, "field 'tvStep3'", TextView.class);
    target.tvStep4 = Utils.findRequiredViewAsType(source, R.id.tv_step_4, "field 'tvStep4'", TextView.class);
    target.tvStep5 = Utils.findRequiredViewAsType(source, R.id.tv_step_5, "field 'tvStep5'", TextView.class);
    target.tvStep6 = Utils.findRequiredViewAsType(source, R.id.tv_step_6, "field 'tvStep6'", TextView.class);
    target.tvStep7 = Utils.findRequiredViewAsType(source, R.id.tv_step_7, "field 'tvStep7'", TextView.class);
    target.tvStep8 = Utils.findRequiredViewAsType(source, R.id.tv_step_8, "field 'tvStep8'", TextView.class);
    // The frame is bound as a FrameLayout, so the layout must declare fl_main_content with that
    // class or a subclass of it.
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PaymentForEpesaActivity target = this.target;
    // A second unbind() fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity keeps no views from this binding.
    target.btConfirmPayment = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvOrderAmountTx = null;
    target.tvOrderAmount = null;
    target.tvStep1 = null;
    target.tvStep2 = null;
    target.tvStep3 = null;
    target.tvStep4 = null;
    target.tvStep5 = null;
    target.tvStep6 = null;
    target.tvStep7 = null;
    target.tvStep8 = null;
    target.flMainContent = null;
    // Clearing the listener releases the anonymous class, which holds the activity through the
    // captured target.
    view_bt_confirm_payment.setOnClickListener(null);
    view_bt_confirm_payment = null;
  }
}
