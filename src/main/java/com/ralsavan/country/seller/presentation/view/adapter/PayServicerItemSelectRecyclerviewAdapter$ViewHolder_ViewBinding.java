/*
 * Connects a ViewHolder of the payment-servicer picker to its item layout, then undoes that link
 * on unbind. The constructor finds the required tv_item view, stores it in mTvItem, and sends
 * clicks through a debouncing listener to onItemClicked.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class PayServicerItemSelectRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call throws instead of running twice.
   */
  private PayServicerItemSelectRecyclerviewAdapter.ViewHolder target;

  private View tvItemView;

  public PayServicerItemSelectRecyclerviewAdapter$ViewHolder_ViewBinding(final PayServicerItemSelectRecyclerviewAdapter.ViewHolder target,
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
    PayServicerItemSelectRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;

    // Drops the click listener so the view no longer points back at the holder.
    tvItemView.setOnClickListener(null);
    tvItemView = null;
  }
}
