/*
 * Connects the order category row holder's name, count and selection-mark fields to its layout,
 * and sends debounced taps on the row container to onOrderSelected. Every view is required, so a
 * missing id fails at bind time. unbind nulls the fields and detaches the listener, and a second
 * call throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderCatItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderCatItemDelegate.ViewHolder target;

  /**
   * Retained so the click listener can be removed in unbind after the holder's field has been
   * cleared.
   */
  private View llOrderCategoryItemView;

  public OrderCatItemDelegate$ViewHolder_ViewBinding(
      final OrderCatItemDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    // The error message names both the field and the click method, since this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.ll_order_category_item, "field 'llOrderCategoryItem' and method 'onOrderSelected'");
    target.llOrderCategoryItem = Utils.castView(view, R.id.ll_order_category_item, "field 'llOrderCategoryItem'", LinearLayout.class);
    llOrderCategoryItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderSelected();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCatItemDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvOrderCount = null;
    target.tvSelected = null;
    target.llOrderCategoryItem = null;

    // Detaching the listener drops its reference to the holder along with the view bindings.
    llOrderCategoryItemView.setOnClickListener(null);
    llOrderCategoryItemView = null;
  }
}
