/*
 * Connects WithdrawFragment to its layout. The constructor looks up every field by id; five of
 * those views are also click sources, and two more are bound only for clicks. All seven listeners
 * call the same onClick(View), so the fragment tells them apart by view id. The click views are
 * kept here so unbind can detach each listener after it has cleared the fragment's fields.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * The one layout covers several payout methods, with separate M-Pesa, cash, bank and check
 * sections, plus the shared name, mobile, amount and agreement inputs.
 */
public final class WithdrawFragment_ViewBinding implements Unbinder {
  private WithdrawFragment target;

  /**
   * bank_add and check_add have no field on the fragment. They are kept here only so unbind can
   * remove their listeners.
   */
  private View view_bank_add;

  private View view_tv_prefix;

  private View view_tv_address_name;

  private View view_tv_time;

  private View view_submit;

  private View view_withdrawal_disclaimer;

  private View view_check_add;

  /**
   * Every lookup is required. A missing id, or a view of another type, throws at bind time.
   */
  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    this.target = target;

    View view;
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccount'", AppCompatSpinner.class);
    target.checkAccount = Utils.findRequiredViewAsType(source, R.id.check_account, "field 'checkAccount'", AppCompatSpinner.class);
    target.mPesaAccount = Utils.findRequiredViewAsType(source, R.id.m_pesa_account, "field 'mPesaAccount'", EditText.class);
    // When a view is both a field and a click source, it is looked up once. The typed field comes
    // from castView on that same view, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_address_name, "field 'tvAddressName' and method 'onClick'");
    target.tvAddressName = Utils.castView(view, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    view_tv_address_name = view;
    // Debounced, so repeated quick taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view_tv_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.regulation = Utils.findRequiredViewAsType(source, R.id.regulation, "field 'regulation'", TextView.class);
    // The field cbAgreement is bound to the layout id check_box, not to an id that matches its
    // name.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'cbAgreement'", CheckBox.class);
    // Submit goes through the same onClick as the other six click sources.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_prefix, "field 'tvPrefix' and method 'onClick'");
    target.tvPrefix = Utils.castView(view, R.id.tv_prefix, "field 'tvPrefix'", TextView.class);
    view_tv_prefix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etMobile is typed as a TextView even though it is an entry field, so the fragment only gets
    // TextView methods on it.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", TextView.class);
    target.withdrawAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_amount, "field 'withdrawAmount'", EditText.class);
    target.curCashWithdraw = Utils.findRequiredViewAsType(source, R.id.cur_cash_withdraw, "field 'curCashWithdraw'", TextView.class);
    target.llMPesa = Utils.findRequiredViewAsType(source, R.id.ll_m_pesa, "field 'llMPesa'", LinearLayout.class);
    target.llCash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_disclaimer, "field 'withdrawalDisclaimer' and method 'onClick'");
    target.withdrawalDisclaimer = Utils.castView(view, R.id.withdrawal_disclaimer, "field 'withdrawalDisclaimer'", TextView.class);
    view_withdrawal_disclaimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click, so the fragment has no reference to this view.
    view = Utils.findRequiredView(source, R.id.bank_add, "method 'onClick'");
    view_bank_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_add, "method 'onClick'");
    view_check_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankAccount = null;
    target.checkAccount = null;
    target.mPesaAccount = null;
    target.tvAddressName = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.regulation = null;
    target.cbAgreement = null;
    target.submit = null;
    target.etName = null;
    target.tvPrefix = null;
    target.etMobile = null;
    target.withdrawAmount = null;
    target.curCashWithdraw = null;
    target.llMPesa = null;
    target.llCash = null;
    target.llBank = null;
    target.llCheck = null;
    target.withdrawalDisclaimer = null;

    // Each listener is removed before its reference is dropped, so no view keeps the fragment
    // reachable through its click listener.
    view_bank_add.setOnClickListener(null);
    view_bank_add = null;
    view_tv_prefix.setOnClickListener(null);
    view_tv_prefix = null;
    view_tv_address_name.setOnClickListener(null);
    view_tv_address_name = null;
    view_tv_time.setOnClickListener(null);
    view_tv_time = null;
    view_submit.setOnClickListener(null);
    view_submit = null;
    view_withdrawal_disclaimer.setOnClickListener(null);
    view_withdrawal_disclaimer = null;
    view_check_add.setOnClickListener(null);
    view_check_add = null;
  }
}
