/*
 * Wires LoginFragment's view fields and click handling to an inflated layout. The constructor
 * looks up each required view in the source hierarchy by resource id and casts it to the field's
 * widget type before storing it on the target. Clickable views also get a debouncing listener that
 * forwards every click to target.onViewClicked. Those clickable views are kept in this object's
 * own fields so that unbind can detach their listeners later. unbind clears both the target's
 * fields and the stored views, and it can succeed only once.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private LoginFragment target;

  /**
   * Views that carry click listeners. They are held only so unbind can remove those listeners. The
   * facebook and twitter entries have no matching field on the target, so this is their only
   * reference.
   */
  private View ivPhoneView;
  private View tvNumberPhonePrefixView;
  private View tvChangeToEmailUsernameSubaccountView;
  private View tvChangeToMobileNumberView;
  private View btLoginView;
  private View tvForgotPasswordView;
  private View btRegisterView;
  private View loginFacebookView;
  private View loginTwitterView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method so the error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and fails with the field name if
    // it is not.
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view on this screen shares this one handler, so the fragment must tell
        // them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix' and method 'onViewClicked'");
    target.tvNumberPhonePrefix = Utils.castView(view, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix'", TextView.class);
    tvNumberPhonePrefixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step. They are not kept here,
    // because unbind only needs to null them on the target.
    target.etUrPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_ur_phonenumber, "field 'etUrPhonenumber'", EditText.class);
    target.rlLoginPhoneEnter = Utils.findRequiredViewAsType(source, R.id.rl_login_phone_enter, "field 'rlLoginPhoneEnter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_to_email_username_subaccount, "field 'tvChangeToEmailUsernameSubaccount' and method 'onViewClicked'");
    target.tvChangeToEmailUsernameSubaccount = Utils.castView(view, R.id.tv_change_to_email_username_subaccount, "field 'tvChangeToEmailUsernameSubaccount'", TextView.class);
    tvChangeToEmailUsernameSubaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.etEmailUsernameSubaccount = Utils.findRequiredViewAsType(source, R.id.et_email_username_subaccount, "field 'etEmailUsernameSubaccount'", EditText.class);
    target.rlLoginEmailUserAccountEnter = Utils.findRequiredViewAsType(source, R.id.rl_login_email_user_account_enter, "field 'rlLoginEmailUserAccountEnter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_to_mobile_number, "field 'tvChangeToMobileNumber' and method 'onViewClicked'");
    target.tvChangeToMobileNumber = Utils.castView(view, R.id.tv_change_to_mobile_number, "field 'tvChangeToMobileNumber'", TextView.class);
    tvChangeToMobileNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onViewClicked'");
    target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    btRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.llLoginPhoneEnter = Utils.findRequiredViewAsType(source, R.id.ll_login_phone_enter, "field 'llLoginPhoneEnter'", LinearLayout.class);
    target.llLoginEmailUserAccountEnter = Utils.findRequiredViewAsType(source, R.id.ll_login_email_user_account_enter, "field 'llLoginEmailUserAccountEnter'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // login_facebook and login_twitter are bound for clicks only. The target has no field for
    // them, so only the View is remembered, for unbind.
    view = Utils.findRequiredView(source, R.id.login_facebook, "method 'onViewClicked'");
    loginFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_twitter, "method 'onViewClicked'");
    loginTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the nulling below still
    // reaches the fragment.
    LoginFragment target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view hierarchy.
    target.ivPhone = null;
    target.tvNumberPhonePrefix = null;
    target.etUrPhonenumber = null;
    target.rlLoginPhoneEnter = null;
    target.tvChangeToEmailUsernameSubaccount = null;
    target.ivUser = null;
    target.etEmailUsernameSubaccount = null;
    target.rlLoginEmailUserAccountEnter = null;
    target.tvChangeToMobileNumber = null;
    target.ivPassword = null;
    target.etPassword = null;
    target.relativeLayout2 = null;
    target.btLogin = null;
    target.tvForgotPassword = null;
    target.btRegister = null;
    target.linearLayout1 = null;
    target.llLoginPhoneEnter = null;
    target.llLoginEmailUserAccountEnter = null;
    target.tvVersion = null;

    // Removing each listener releases the anonymous handler, and with it that handler's reference
    // to the fragment.
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    tvNumberPhonePrefixView.setOnClickListener(null);
    tvNumberPhonePrefixView = null;
    tvChangeToEmailUsernameSubaccountView.setOnClickListener(null);
    tvChangeToEmailUsernameSubaccountView = null;
    tvChangeToMobileNumberView.setOnClickListener(null);
    tvChangeToMobileNumberView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
    loginFacebookView.setOnClickListener(null);
    loginFacebookView = null;
    loginTwitterView.setOnClickListener(null);
    loginTwitterView = null;
  }
}
