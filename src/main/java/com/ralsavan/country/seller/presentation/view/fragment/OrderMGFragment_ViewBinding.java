/*
 * Attaches a debouncing click listener to the fab_top view that calls the fragment's
 * onViewClicked, and removes it in unbind. The view is found with findRequiredView, so a layout
 * without fab_top fails when the binding is constructed.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderMGFragment_ViewBinding implements Unbinder {
  private OrderMGFragment target;

  private View fabTopView;

  public OrderMGFragment_ViewBinding(final OrderMGFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab_top, "method 'onViewClicked'");
    fabTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind call throws instead of clearing the listener
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fabTopView.setOnClickListener(null);
    fabTopView = null;
  }
}
