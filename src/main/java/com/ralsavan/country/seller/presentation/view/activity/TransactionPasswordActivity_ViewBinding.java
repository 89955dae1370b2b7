/*
 * Connects TransactionPasswordActivity's annotated fields and click methods to the views under a
 * root view, and undoes this in unbind. The constructor looks up every view by id and fails if one
 * is missing or has the wrong type. It keeps the three clickable views in fields so unbind can
 * remove their listeners. After unbind the activity's view fields are null, and calling unbind
 * again throws.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class TransactionPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings that have already been cleared.
   */
  private TransactionPasswordActivity target;

  /**
   * The three fields below hold the clickable views only so unbind can detach their listeners
   * later.
   */
  private View view2131298401;

  private View view2131298722;

  private View view2131296536;

  public TransactionPasswordActivity_ViewBinding(TransactionPasswordActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionPasswordActivity_ViewBinding(final TransactionPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etTransactionPassword = Utils.findRequiredViewAsType(source, R.id.et_transaction_password, "field 'etTransactionPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // A clickable view is found untyped first, so the same view can be cast for the field and also
    // given the click listener. The debouncing listener ignores clicks that follow too closely on
    // another.
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'selectCountryCode'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    view2131298401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountryCode();
      }
    });
    // viewDevider is a plain View, so no cast is needed.
    target.viewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider'");
    target.tvNumberPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix'", TextView.class);
    target.etUrPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_ur_phonenumber, "field 'etUrPhonenumber'", EditText.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verification_code, "field 'tvSendVerificationCode' and method 'sedVerificationCode'");
    target.tvSendVerificationCode = Utils.castView(view, R.id.tv_send_verification_code, "field 'tvSendVerificationCode'", TextView.class);
    view2131298722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sedVerificationCode();
      }
    });
    target.etVerficationCode = Utils.findRequiredViewAsType(source, R.id.et_verfication_code, "field 'etVerficationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_set_password, "field 'btSetPassword' and method 'setTransactinPassword'");
    target.btSetPassword = Utils.castView(view, R.id.bt_set_password, "field 'btSetPassword'", Button.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTransactinPassword();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionPasswordActivity target = this.target;
    // This guard makes unbind work only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field, so any activity code that uses these views after unbind gets null.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.etTransactionPassword = null;
    target.etConfirmPassword = null;
    target.tvCountryCode = null;
    target.viewDevider = null;
    target.tvNumberPhonePrefix = null;
    target.etUrPhonenumber = null;
    target.relativeLayout1 = null;
    target.tvSendVerificationCode = null;
    target.etVerficationCode = null;
    target.btSetPassword = null;

    // Removing the listeners stops the views calling back into the activity after unbind.
    view2131298401.setOnClickListener(null);
    view2131298401 = null;
    view2131298722.setOnClickListener(null);
    view2131298722 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}
