/*
 * Connects GoodsListFromOrderActivity to its layout by looking up its views by id and storing them
 * in the activity's fields. The Done view is also kept here so its click listener can be removed
 * later. Both constructors end in the two-argument one, and unbind reverses that work.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Binds the six views of GoodsListFromOrderActivity to its fields and sends Done clicks to
 * onViewClick; unbind() clears the fields and the listener.
 */
public class GoodsListFromOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  private GoodsListFromOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener. The activity's own tvDone field is nulled
   * before that.
   */
  private View doneView;

  @UiThread
  public GoodsListFromOrderActivity_ViewBinding(GoodsListFromOrderActivity target) {
    // Looks views up from the window's decor view, so every bound id must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListFromOrderActivity_ViewBinding(final GoodsListFromOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error message.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.rvStockItems = Utils.findRequiredViewAsType(source, R.id.rv_stock_items, "field 'rvStockItems'", RecyclerView.class);
    target.srlDataPage = Utils.findRequiredViewAsType(source, R.id.srl_data_page, "field 'srlDataPage'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click listener. castView then checks that it is a
    // TextView.
    View view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    doneView = view;
    // The debouncing listener merges rapid repeat taps into one call, so a double tap on Done
    // calls onViewClick once. The clicked view is passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local first, so this.target can be cleared at once and the activity's
    // fields still nulled through the copy.
    GoodsListFromOrderActivity target = this.target;
    // Bindings can be cleared only once; a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvStockItems = null;
    target.srlDataPage = null;
    target.tvDone = null;

    // Detaching the listener drops the anonymous class's hold on the activity, which could
    // otherwise outlive unbind through the view.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
