/*
 * ButterKnife binding for the payment service place selection holder. The constructor finds the
 * required item text view, stores it in the holder and routes its clicks through a debouncing
 * listener to onItemClicked. unbind clears the holder field and the listener, and throws if called
 * twice.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class PayServicePlaceItemSelectRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayServicePlaceItemSelectRecyclerviewAdapter.ViewHolder target;

  private View view7f0908c1;

  public PayServicePlaceItemSelectRecyclerviewAdapter$ViewHolder_ViewBinding(
      final PayServicePlaceItemSelectRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the row layout lacks this id or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_item, "field 'mTvItem' and method 'onItemClicked'");
    target.mTvItem = Utils.castView(view, R.id.tv_item, "field 'mTvItem'", TextView.class);
    view7f0908c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayServicePlaceItemSelectRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;

    view7f0908c1.setOnClickListener(null);
    view7f0908c1 = null;
  }
}
