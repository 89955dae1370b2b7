/*
 * Binds the recharge screen's toolbar, amount fields, rate and tips text, and four payment-option
 * layouts from an inflated view tree onto the activity's fields. A click on any of the four
 * layouts goes to the activity's single onClick(View), which must tell them apart by the view it
 * receives. The constructor does every lookup and wires every listener at once. unbind reverses
 * that work and may run only once. The four click-view fields are kept only so unbind can detach
 * the listeners it set.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class WalletRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WalletRechargeActivity target;

  private View mPesaClickView;

  private View offlineRechargeClickView;

  private View alipayClickView;

  private View weChatClickView;

  /**
   * Looks views up in the window's decor view, so the activity's content layout must already be
   * set, or the required lookups fail.
   */
  public WalletRechargeActivity_ViewBinding(WalletRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletRechargeActivity_ViewBinding(final WalletRechargeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the
    // requested class, and the quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'mToolbar'", Toolbar.class);
    target.tvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tvRechargeAmount'", TextView.class);
    target.etRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'etRechargeAmount'", EditText.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    View view;
    // One view serves both as the clMPesa field and as the click source, so the text names both
    // bindings for the error a missing view would raise.
    view = Utils.findRequiredView(source, R.id.cl_m_pesa, "field 'clMPesa' and method 'onClick'");
    target.clMPesa = Utils.castView(view, R.id.cl_m_pesa, "field 'clMPesa'", ConstraintLayout.class);
    mPesaClickView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap reaches onClick once. All
    // four listeners forward to the same onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_offline_recharge, "field 'clOfflineRecharge' and method 'onClick'");
    target.clOfflineRecharge = Utils.castView(view, R.id.cl_offline_recharge, "field 'clOfflineRecharge'", ConstraintLayout.class);
    offlineRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_alipay, "field 'clAlipay' and method 'onClick'");
    target.clAlipay = Utils.castView(view, R.id.cl_alipay, "field 'clAlipay'", ConstraintLayout.class);
    alipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wechat, "field 'clWeChat' and method 'onClick'");
    target.clWeChat = Utils.castView(view, R.id.cl_wechat, "field 'clWeChat'", ConstraintLayout.class);
    weChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletRechargeActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvRechargeAmount = null;
    target.etRechargeAmount = null;
    target.tvRate = null;
    target.tvTips = null;
    target.clMPesa = null;
    target.clOfflineRecharge = null;
    target.clAlipay = null;
    target.clWeChat = null;

    // Removing the listeners drops the activity reference captured by the anonymous listeners, so
    // the views no longer hold the activity after unbind.
    mPesaClickView.setOnClickListener(null);
    mPesaClickView = null;
    offlineRechargeClickView.setOnClickListener(null);
    offlineRechargeClickView = null;
    alipayClickView.setOnClickListener(null);
    alipayClickView = null;
    weChatClickView.setOnClickListener(null);
    weChatClickView = null;
  }
}
