/*
 * Binds WalletFragment's toolbar, the current and frozen balance labels, the main container and
 * four state pages (loading, network error, server error, no data) when constructed. It attaches
 * debounced click listeners to four rows (recharge, transaction record, withdraw, withdrawal
 * application), and each forwards to the fragment's single onClick. Those rows are not assigned to
 * fragment fields, so only this binder holds them, and it uses them to detach the listeners on
 * unbind.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  private View viewRecharge;

  private View viewTransitionRecord;

  private View viewWithdraw;

  private View viewWithdrawalApplication;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'mToolbar'", Toolbar.class);
    target.tvCurrentBalanceTx = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_tx, "field 'tvCurrentBalanceTx'", TextView.class);
    target.tvCurrentBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_amount, "field 'tvCurrentBalanceAmount'", TextView.class);
    target.tvFrozenBalanceTx = Utils.findRequiredViewAsType(source, R.id.tv_frozen_balance_tx, "field 'tvFrozenBalanceTx'", TextView.class);
    target.tvFrozenBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_frozen_balance_amount, "field 'tvFrozenBalanceAmount'", TextView.class);
    target.clWalletMainContainer = Utils.findRequiredViewAsType(source, R.id.cl_wallet_main_container, "field 'clWalletMainContainer'", LinearLayout.class);
    // The loading, error and empty pages are bound like the content container, so a layout missing
    // any of them fails the bind.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    // Bound for its click only. No fragment field receives this view, so the reference lives in
    // this binder.
    view = Utils.findRequiredView(source, R.id.rl_recharge, "method 'onClick'");
    viewRecharge = view;
    // Every row shares the same onClick target, so the fragment must distinguish rows by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transition_record, "method 'onClick'");
    viewTransitionRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdraw, "method 'onClick'");
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawal_application, "method 'onClick'");
    viewWithdrawalApplication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletFragment target = this.target;
    // A second unbind throws, because target is nulled immediately after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvCurrentBalanceTx = null;
    target.tvCurrentBalanceAmount = null;
    target.tvFrozenBalanceTx = null;
    target.tvFrozenBalanceAmount = null;
    target.clWalletMainContainer = null;
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;

    // Each stored row loses its listener before its reference is dropped, so the rows no longer
    // point back to the fragment.
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewTransitionRecord.setOnClickListener(null);
    viewTransitionRecord = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewWithdrawalApplication.setOnClickListener(null);
    viewWithdrawalApplication = null;
  }
}
