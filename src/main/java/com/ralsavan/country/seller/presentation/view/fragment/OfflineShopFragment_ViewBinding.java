/*
 * Binds the fragment's list, add button and swipe layout from the source view by id, and routes
 * add-button clicks to onClickView. The click listener is debounced. unbind nulls the fields and
 * detaches that listener; a binding can be cleared only once.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OfflineShopFragment_ViewBinding implements Unbinder {
  private OfflineShopFragment target;

  /**
   * Holds the add button itself so unbind can remove its click listener after the fragment field
   * is cleared.
   */
  private View view7f090825;

  public OfflineShopFragment_ViewBinding(final OfflineShopFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw an exception naming the field when the id is missing from
    // source or has the wrong type.
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'rvStores'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClickView'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f090825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OfflineShopFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStores = null;
    target.tvAdd = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener stops later clicks from reaching a fragment whose views are gone.
    view7f090825.setOnClickListener(null);
    view7f090825 = null;
  }
}
