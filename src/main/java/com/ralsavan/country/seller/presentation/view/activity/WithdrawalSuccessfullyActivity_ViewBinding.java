/*
 * Connects WithdrawalSuccessfullyActivity to its layout: it looks up the toolbar into mToolbar and
 * sends clicks on the application-list and back buttons to the activity's single onClick. unbind
 * reverses this once, clearing the field, both listeners and its own references, and refuses a
 * second call.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class WithdrawalSuccessfullyActivity_ViewBinding implements Unbinder {
  private WithdrawalSuccessfullyActivity target;

  /**
   * Button references are held so unbind can detach their listeners later.
   */
  private View view7f090125;

  private View view7f090127;

  public WithdrawalSuccessfullyActivity_ViewBinding(WithdrawalSuccessfullyActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalSuccessfullyActivity_ViewBinding(final WithdrawalSuccessfullyActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing or has the wrong type fails here with a message naming the field,
    // instead of leaving a null behind.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_application_list, "method 'onClick'");
    view7f090125 = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalSuccessfullyActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // Listeners are cleared before the references are dropped, so the buttons no longer call back
    // into the activity.
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
  }
}
