/*
 * Binds AddBankCardActivity's form views with ButterKnife. The constructor looks up each view by
 * id, stores it in a field of the target, and routes clicks on the phone prefix and submit views
 * to target.onClick. It keeps the two clicked views so that unbind can remove their listeners and
 * null every bound field. unbind works once only.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View tvPrefixView;

  private View submitView;

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the window's decor view as the root to search, so this must run after the activity's
    // content view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'mToolbar'", Toolbar.class);
    target.mAccountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'mAccountName'", EditText.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", EditText.class);
    target.mSwiftCode = Utils.findRequiredViewAsType(source, R.id.swift_code, "field 'mSwiftCode'", EditText.class);
    target.mBankAddress = Utils.findRequiredViewAsType(source, R.id.bank_address, "field 'mBankAddress'", EditText.class);
    target.mBankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'mBankAccount'", EditText.class);
    target.mBankAccountName = Utils.findRequiredViewAsType(source, R.id.bank_account_name, "field 'mBankAccountName'", EditText.class);
    target.mContactsName = Utils.findRequiredViewAsType(source, R.id.contacts_name, "field 'mContactsName'", EditText.class);
    // tv_prefix is both a field and a click target, so it is found once, then cast and also kept
    // as a plain View.
    view = Utils.findRequiredView(source, R.id.tv_prefix, "field 'tvPrefix' and method 'onClick'");
    target.tvPrefix = Utils.castView(view, R.id.tv_prefix, "field 'tvPrefix'", TextView.class);
    tvPrefixView = view;
    // The debouncing listener drops rapid repeated taps, so onClick does not fire twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.mContactsEmail = Utils.findRequiredViewAsType(source, R.id.contacts_email, "field 'mContactsEmail'", EditText.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", EditText.class);
    // submit is bound only for its click, so no field of the target receives it.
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
    AddBankCardActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing on the cleared
    // views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what lets a repeated unbind be detected.
    this.target = null;

    target.mToolbar = null;
    target.mAccountName = null;
    target.mBankName = null;
    target.mSwiftCode = null;
    target.mBankAddress = null;
    target.mBankAccount = null;
    target.mBankAccountName = null;
    target.mContactsName = null;
    target.tvPrefix = null;
    target.etMobile = null;
    target.mContactsEmail = null;
    target.mRemark = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    tvPrefixView.setOnClickListener(null);
    tvPrefixView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
