/*
 * Wires a RegionItemSelectRecyclerviewAdapter.ViewHolder to its row. The constructor finds the
 * required tv_item view and stores it as the holder's TextView. It also gives that view a click
 * listener that filters rapid repeated clicks and calls the holder's onItemClicked. unbind may run
 * only once; it clears the field and removes that listener.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class RegionItemSelectRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RegionItemSelectRecyclerviewAdapter.ViewHolder target;

  /**
   * Kept so that unbind can still reach the view and detach its listener after the holder's field
   * is cleared.
   */
  private View tvItemView;

  public RegionItemSelectRecyclerviewAdapter$ViewHolder_ViewBinding(final RegionItemSelectRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_item, "field 'mTvItem' and method 'onItemClicked'");
    target.mTvItem = Utils.castView(view, R.id.tv_item, "field 'mTvItem'", TextView.class);
    tvItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegionItemSelectRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;

    tvItemView.setOnClickListener(null);
    tvItemView = null;
  }
}
