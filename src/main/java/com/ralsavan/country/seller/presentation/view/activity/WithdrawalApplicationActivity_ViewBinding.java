/*
 * Binds WithdrawalApplicationActivity's toolbar, swipe-refresh layout and recycler view by id;
 * after unbind those three fields are null.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class WithdrawalApplicationActivity_ViewBinding implements Unbinder {
  private WithdrawalApplicationActivity target;

  public WithdrawalApplicationActivity_ViewBinding(WithdrawalApplicationActivity target) {
    // Searches the window decor view, which holds the layout only once the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalApplicationActivity_ViewBinding(final WithdrawalApplicationActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'mToolbar'", Toolbar.class);
    target.srlDataPage = Utils.findRequiredViewAsType(source, R.id.srl_data_page, "field 'srlDataPage'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawalApplicationActivity target = this.target;
    // Guards against a second unbind: the target is nulled just below, so any repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.srlDataPage = null;
    target.mRecyclerView = null;
  }
}
