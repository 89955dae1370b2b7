/*
 * Binds AddCheckActivity's cheque form with ButterKnife. The constructor finds the text fields and
 * the check-type spinner by id and stores them on the target. It routes taps on the phone prefix
 * and submit views to target.onClick, keeping both views so unbind can detach them. unbind clears
 * every reference and throws if called a second time.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class AddCheckActivity_ViewBinding implements Unbinder {
  private AddCheckActivity target;

  private View tvPrefixView;

  private View submitView;

  public AddCheckActivity_ViewBinding(AddCheckActivity target) {
    // Searches from the decor view, so the activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  public AddCheckActivity_ViewBinding(final AddCheckActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'mToolbar'", Toolbar.class);
    target.mAccountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'mAccountName'", EditText.class);
    // The check type is an AppCompatSpinner; if the view with this id has another type, the lookup
    // throws IllegalStateException.
    target.mTypeOfCheck = Utils.findRequiredViewAsType(source, R.id.type_of_check, "field 'mTypeOfCheck'", AppCompatSpinner.class);
    target.mCustomize = Utils.findRequiredViewAsType(source, R.id.customize, "field 'mCustomize'", EditText.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", EditText.class);
    target.mChequePayableTo = Utils.findRequiredViewAsType(source, R.id.cheque_payable_to, "field 'mChequePayableTo'", EditText.class);
    target.mContactsName = Utils.findRequiredViewAsType(source, R.id.contacts_name, "field 'mContactsName'", EditText.class);
    // tv_prefix serves as a field and as a click source, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_prefix, "field 'tvPrefix' and method 'onClick'");
    target.tvPrefix = Utils.castView(view, R.id.tv_prefix, "field 'tvPrefix'", TextView.class);
    tvPrefixView = view;
    // The debouncing listener swallows fast repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.mContactsEmail = Utils.findRequiredViewAsType(source, R.id.contacts_email, "field 'mContactsEmail'", EditText.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", EditText.class);
    // Only the click is wanted from submit, so the view is kept here but never stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCheckActivity target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.mAccountName = null;
    target.mTypeOfCheck = null;
    target.mCustomize = null;
    target.mBankName = null;
    target.mChequePayableTo = null;
    target.mContactsName = null;
    target.tvPrefix = null;
    target.etMobile = null;
    target.mContactsEmail = null;
    target.mRemark = null;

    // Detaching the listeners frees the anonymous classes that capture target, so the views stop
    // keeping the activity reachable.
    tvPrefixView.setOnClickListener(null);
    tvPrefixView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
