/*
 * Binds the FrameLayout with id fl_fragment_container into OrderDeliveryAddressMainActivity's
 * flFragmentContainer, searching the window's decor view when given only the activity. unbind
 * clears both that field and the held target reference.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderDeliveryAddressMainActivity_ViewBinding implements Unbinder {
  private OrderDeliveryAddressMainActivity target;

  public OrderDeliveryAddressMainActivity_ViewBinding(OrderDeliveryAddressMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDeliveryAddressMainActivity_ViewBinding(OrderDeliveryAddressMainActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or its view is not a FrameLayout.
    target.flFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'flFragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderDeliveryAddressMainActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFragmentContainer = null;
  }
}
