/*
 * Wires one WithdrawPlaceAdapter.ViewHolder to its row. The constructor finds tv_item, stores it
 * in the holder's mTvItem and makes its clicks call onItemClicked. unbind later undoes exactly
 * that. The binding keeps the target and the clicked view only so that unbind can reach them.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Binds the holder's text view and routes its clicks to onItemClicked; unbind must be called at
 * most once.
 */
public class WithdrawPlaceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawPlaceAdapter.ViewHolder target;

  private View tvItemView;

  public WithdrawPlaceAdapter$ViewHolder_ViewBinding(final WithdrawPlaceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout has no tv_item, so the layout must keep that id.
    view = Utils.findRequiredView(source, R.id.tv_item, "field 'mTvItem' and method 'onItemClicked'");
    // castView throws if tv_item is not a TextView, naming mTvItem in the message.
    target.mTvItem = Utils.castView(view, R.id.tv_item, "field 'mTvItem'", TextView.class);
    // Kept so unbind can remove the listener set on it next.
    tvItemView = view;
    // Debounced so that a quick double tap does not report the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawPlaceAdapter.ViewHolder target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so any later call hits the check above.
    this.target = null;

    target.mTvItem = null;

    // Removing the listener drops its reference to the holder so the holder can be collected.
    tvItemView.setOnClickListener(null);
    tvItemView = null;
  }
}
