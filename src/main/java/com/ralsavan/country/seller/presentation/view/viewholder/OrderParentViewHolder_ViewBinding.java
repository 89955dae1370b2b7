/*
 * Binds an order row of the goods picker to an OrderParentViewHolder. Taps on the item container
 * go to onViewClicked. The arrow, order number, date and buyer views are looked up and stored in
 * the holder. unbind nulls those fields and the container's listener, and throws if it runs twice.
 */
package com.ralsavan.country.seller.presentation.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Binds an order row of the goods picker and its expand tap to the holder.
 */
public class OrderParentViewHolder_ViewBinding implements Unbinder {
  private OrderParentViewHolder target;

  private View llItemContainerView;

  public OrderParentViewHolder_ViewBinding(final OrderParentViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if ll_item_container is missing; the message names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.ll_item_container, "field 'llItemContainer' and method 'onViewClicked'");
    target.llItemContainer = Utils.castView(view, R.id.ll_item_container, "field 'llItemContainer'", LinearLayout.class);
    llItemContainerView = view;
    // Debounced, so one quick double tap expands or collapses the row once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if its id is missing or is not of the given type.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderBuyer = Utils.findRequiredViewAsType(source, R.id.tv_order_buyer, "field 'tvOrderBuyer'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemContainer = null;
    target.ivArrow = null;
    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvOrderBuyer = null;

    // Removing the listener releases the holder, which the anonymous listener captured.
    llItemContainerView.setOnClickListener(null);
    llItemContainerView = null;
  }
}
