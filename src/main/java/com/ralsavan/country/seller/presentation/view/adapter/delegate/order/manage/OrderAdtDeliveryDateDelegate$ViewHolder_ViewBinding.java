/*
 * Connects a delivery date holder to its inflated row. The constructor looks up the date text and
 * the expected days field, stores them in the holder and sends clicks on the date through a
 * debounced listener to the holder's onViewClicked. unbind reverses this once, nulling the
 * holder's views and removing the click listener.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Binds the holder's view fields to the inflated delivery date row and clears them again on unbind.
 */
public class OrderAdtDeliveryDateDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdtDeliveryDateDelegate.ViewHolder target;

  private View viewDeliveryTime;

  public OrderAdtDeliveryDateDelegate$ViewHolder_ViewBinding(final OrderAdtDeliveryDateDelegate.ViewHolder target, View source) {
    this.target = target;

    View timeView = Utils.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime' and method 'onViewClicked'");
    target.tvDeliveryTime = Utils.castView(timeView, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    viewDeliveryTime = timeView;
    // DebouncingOnClickListener drops taps that arrive right after one it has handled, so a quick
    // double tap posts the date event only once.
    timeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExpectedDeliveryDay = Utils.findRequiredViewAsType(source, R.id.et_expected_delivery_day, "field 'etExpectedDeliveryDay'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderAdtDeliveryDateDelegate.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliveryTime = null;
    target.etExpectedDeliveryDay = null;

    viewDeliveryTime.setOnClickListener(null);
    viewDeliveryTime = null;
  }
}
