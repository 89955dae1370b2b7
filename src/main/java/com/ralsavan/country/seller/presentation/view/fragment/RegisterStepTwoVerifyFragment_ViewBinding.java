/*
 * Connects the register step-two verification fragment to its layout with ButterKnife. The
 * constructor looks up each view by id and stores it in the fragment's fields, and it sends clicks
 * on the submit and SMS-time buttons to the fragment's single onViewClicked handler. unbind()
 * reverses this exactly once: it nulls the fields and detaches both click listeners.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class RegisterStepTwoVerifyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; when it becomes null it acts as the guard that rejects
   * a second unbind.
   */
  private RegisterStepTwoVerifyFragment target;

  /**
   * The raw button views are kept here because unbind nulls the fragment's fields before it
   * removes the listeners.
   */
  private View btUrSubmitView;

  private View btSmsTimeView;

  public RegisterStepTwoVerifyFragment_ViewBinding(final RegisterStepTwoVerifyFragment target,
      View source) {
    this.target = target;

    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.bt_ur_submit, "field 'btUrSubmit' and method 'onViewClicked'");
    target.btUrSubmit = Utils.castView(view, R.id.bt_ur_submit, "field 'btUrSubmit'", Button.class);
    btUrSubmitView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives while clicks are
    // briefly disabled after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler, so the fragment must tell them apart by the id of
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", LinearLayout.class);
    target.tvUserDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_detail_phone, "field 'tvUserDetailPhone'", TextView.class);
    target.etUrValidation = Utils.findRequiredViewAsType(source, R.id.et_ur_validation, "field 'etUrValidation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sms_time, "field 'btSmsTime' and method 'onViewClicked'");
    target.btSmsTime = Utils.castView(view, R.id.bt_sms_time, "field 'btSmsTime'", Button.class);
    btSmsTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clMainContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_main_content_layout, "field 'clMainContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterStepTwoVerifyFragment target = this.target;
    // A second call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.btUrSubmit = null;
    target.textView1 = null;
    target.tvUserDetailPhone = null;
    target.etUrValidation = null;
    target.btSmsTime = null;
    target.clMainContentLayout = null;

    // Removing the listener drops the anonymous class, which captured the fragment, from the view.
    btUrSubmitView.setOnClickListener(null);
    btUrSubmitView = null;
    btSmsTimeView.setOnClickListener(null);
    btSmsTimeView = null;
  }
}
