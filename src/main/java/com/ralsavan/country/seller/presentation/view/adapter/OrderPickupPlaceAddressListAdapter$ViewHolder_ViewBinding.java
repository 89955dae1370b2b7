/*
 * Sets the pickup-place holder's four text and image fields and its select layout from the row by
 * id. Taps on that layout go to the holder's no-argument onClick. Only that one view is clickable,
 * so it alone is kept for unbind to detach.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of OrderPickupPlaceAddressListAdapter.ViewHolder into its fields and its click handlers, and clears them again on unbind.
 */
public class OrderPickupPlaceAddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is how a second unbind is detected.
   */
  private OrderPickupPlaceAddressListAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View rlToSelectPickupPlaceView;

  public OrderPickupPlaceAddressListAdapter$ViewHolder_ViewBinding(final OrderPickupPlaceAddressListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has a different type.
    target.tvPickupPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_pickup_place_name, "field 'tvPickupPlaceName'", TextView.class);
    target.tvPickupPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tv_pickup_place_address, "field 'tvPickupPlaceAddress'", TextView.class);
    target.tvPickupPlaceMobile = Utils.findRequiredViewAsType(source, R.id.tv_pickup_place_mobile, "field 'tvPickupPlaceMobile'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // A single lookup serves both the holder field and the click handler.
    view = Utils.findRequiredView(source, R.id.rl_to_select_pickup_place, "field 'rlToSelectPickupPlace' and method 'onClick'");
    target.rlToSelectPickupPlace = Utils.castView(view, R.id.rl_to_select_pickup_place, "field 'rlToSelectPickupPlace'", RelativeLayout.class);
    rlToSelectPickupPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The holder's onClick takes no view, so the tapped view is dropped here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderPickupPlaceAddressListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPickupPlaceName = null;
    target.tvPickupPlaceAddress = null;
    target.tvPickupPlaceMobile = null;
    target.ivArrow = null;
    target.rlToSelectPickupPlace = null;

    // Clearing the listener stops later taps from reaching a holder whose fields are now null.
    rlToSelectPickupPlaceView.setOnClickListener(null);
    rlToSelectPickupPlaceView = null;
  }
}
