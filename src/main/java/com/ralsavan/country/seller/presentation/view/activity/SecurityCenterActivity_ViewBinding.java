/*
 * Attaches SecurityCenterActivity's toolbar field and two clickable rows, the login-password row
 * and the transaction-password row, both routed to target.onClick. unbind reverses every step and
 * may run only once per binding.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class SecurityCenterActivity_ViewBinding implements Unbinder {
  private SecurityCenterActivity target;

  /**
   * Keeps the login-password row so unbind can detach its listener.
   */
  private View view7f090685;

  private View view7f0906af;

  public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target) {
    // Searches the window's decor view, so any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityCenterActivity_ViewBinding(final SecurityCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_login_password, "method 'onClick'");
    view7f090685 = view;
    // The debouncing listener drops rapid repeat clicks before doClick forwards the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transaction_password, "method 'onClick'");
    view7f0906af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCenterActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // Listeners are removed before the references are dropped, so the rows no longer call into the
    // activity.
    view7f090685.setOnClickListener(null);
    view7f090685 = null;
    view7f0906af.setOnClickListener(null);
    view7f0906af = null;
  }
}
