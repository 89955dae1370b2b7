/*
 * Connects the fragment's @BindView fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each id under source and assigns the view to the
 * matching field. unbind sets every one of those fields back to null and drops the fragment, so it
 * keeps the fragment only between the two calls and can be unbound once.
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
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class RegisterStepThreeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and a null value marks the binding as already
   * cleared.
   */
  private RegisterStepThreeDetailFragment target;

  public RegisterStepThreeDetailFragment_ViewBinding(RegisterStepThreeDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.ivUrFristname = Utils.findRequiredViewAsType(source, R.id.iv_ur_fristname, "field 'ivUrFristname'", ImageView.class);
    target.etUrUsername = Utils.findRequiredViewAsType(source, R.id.et_ur_username, "field 'etUrUsername'", EditText.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.ivUrPassword = Utils.findRequiredViewAsType(source, R.id.iv_ur_password, "field 'ivUrPassword'", ImageView.class);
    target.etUrPassword = Utils.findRequiredViewAsType(source, R.id.et_ur_password, "field 'etUrPassword'", EditText.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
    target.ivUrRepassword = Utils.findRequiredViewAsType(source, R.id.iv_ur_repassword, "field 'ivUrRepassword'", ImageView.class);
    target.etUrRepassword = Utils.findRequiredViewAsType(source, R.id.et_ur_repassword, "field 'etUrRepassword'", EditText.class);
    target.relativeLayout4 = Utils.findRequiredViewAsType(source, R.id.relativeLayout4, "field 'relativeLayout4'", RelativeLayout.class);
    target.btUrSubmit = Utils.findRequiredViewAsType(source, R.id.bt_ur_submit, "field 'btUrSubmit'", Button.class);
    target.clMainContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_main_content_layout, "field 'clMainContentLayout'", LinearLayout.class);
    target.tvForgetPasswordInfo = Utils.findRequiredViewAsType(source, R.id.tv_forget_password_info, "field 'tvForgetPasswordInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterStepThreeDetailFragment target = this.target;
    // A second unbind fails here and does not pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the fragment.
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be garbage collected while
    // the fragment itself stays alive.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivUrFristname = null;
    target.etUrUsername = null;
    target.relativeLayout1 = null;
    target.ivUrPassword = null;
    target.etUrPassword = null;
    target.relativeLayout3 = null;
    target.ivUrRepassword = null;
    target.etUrRepassword = null;
    target.relativeLayout4 = null;
    target.btUrSubmit = null;
    target.clMainContentLayout = null;
    target.tvForgetPasswordInfo = null;
  }
}
