/*
 * Binds AssetCenterActivity's toolbar field and routes clicks on four rows (wallet, recharge,
 * transaction records, setting) to the activity's single onClick. onClick receives the clicked
 * view, so it can tell the rows apart by id. The row views are kept in fields so that unbind can
 * remove their listeners, and a second unbind throws IllegalStateException.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class AssetCenterActivity_ViewBinding implements Unbinder {
  private AssetCenterActivity target;

  private View myWalletView;

  private View rechargeView;

  private View transactionRecordsView;

  private View settingView;

  public AssetCenterActivity_ViewBinding(AssetCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public AssetCenterActivity_ViewBinding(final AssetCenterActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_my_wallet, "method 'onClick'");
    myWalletView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a rapid
    // double tap on a row reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recharge, "method 'onClick'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transaction_records, "method 'onClick'");
    transactionRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssetCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // Removing each listener drops the anonymous class that holds the activity, so the row views
    // no longer keep it reachable.
    myWalletView.setOnClickListener(null);
    myWalletView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    transactionRecordsView.setOnClickListener(null);
    transactionRecordsView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
