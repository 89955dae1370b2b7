/*
 * Connects WalletActivateFragment's toolbar, password, phone and verification-code fields to their
 * layout views when constructed. Clicks on the country-code, activate and send-code views are all
 * routed to the fragment's single onClick, which must tell them apart by the view it receives.
 * Those three views are also kept here so unbind can detach their listeners. Unbind nulls every
 * bound field and can run only once.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class WalletActivateFragment_ViewBinding implements Unbinder {
  private WalletActivateFragment target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View viewCountryCode;

  private View viewWalletActivate;

  private View viewSendVerificationCode;

  @UiThread
  public WalletActivateFragment_ViewBinding(final WalletActivateFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'mToolbar'", Toolbar.class);
    target.etTransactionPassword = Utils.findRequiredViewAsType(source, R.id.et_transaction_password, "field 'etTransactionPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // A missing id makes findRequiredView throw, and the description string names the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onClick'");
    // The same view object is cast to TextView for the field and kept untyped for removing the
    // listener later.
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    viewCountryCode = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.viewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider'");
    target.tvNumberPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix'", TextView.class);
    target.etUrPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_ur_phonenumber, "field 'etUrPhonenumber'", EditText.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.etVerficationCode = Utils.findRequiredViewAsType(source, R.id.et_verfication_code, "field 'etVerficationCode'", EditText.class);
    // Same pattern as the country-code view: one view object serves both as a typed field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_wallet_activate, "field 'tvWalletActivate' and method 'onClick'");
    target.tvWalletActivate = Utils.castView(view, R.id.tv_wallet_activate, "field 'tvWalletActivate'", TextView.class);
    viewWalletActivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_verification_code, "field 'tvSendVerificationCode' and method 'onClick'");
    target.tvSendVerificationCode = Utils.castView(view, R.id.tv_send_verification_code, "field 'tvSendVerificationCode'", TextView.class);
    viewSendVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivateFragment target = this.target;
    // A repeated unbind throws, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.etTransactionPassword = null;
    target.etConfirmPassword = null;
    target.tvCountryCode = null;
    target.viewDevider = null;
    target.tvNumberPhonePrefix = null;
    target.etUrPhonenumber = null;
    target.relativeLayout1 = null;
    target.etVerficationCode = null;
    target.tvWalletActivate = null;
    target.tvSendVerificationCode = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners.
    viewCountryCode.setOnClickListener(null);
    viewCountryCode = null;
    viewWalletActivate.setOnClickListener(null);
    viewWalletActivate = null;
    viewSendVerificationCode.setOnClickListener(null);
    viewSendVerificationCode = null;
  }
}
