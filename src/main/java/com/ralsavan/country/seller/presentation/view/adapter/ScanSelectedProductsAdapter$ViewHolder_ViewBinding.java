/*
 * Binds the delivery-notice row holder of ScanSelectedProductsAdapter to its four views through
 * ButterKnife, and clears them again on unbind. The constructor must run before unbind, and unbind
 * may run only once.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class ScanSelectedProductsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScanSelectedProductsAdapter.ViewHolder target;

  /**
   * Each lookup throws with the quoted field name if the id is missing from the layout or the view
   * has another type, so the layout must contain all four ids.
   */
  public ScanSelectedProductsAdapter$ViewHolder_ViewBinding(ScanSelectedProductsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDeliveryNoticeId = Utils.findRequiredViewAsType(source, R.id.tv_delivery_notice_id, "field 'tvDeliveryNoticeId'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderBuyer = Utils.findRequiredViewAsType(source, R.id.tv_order_buyer, "field 'tvOrderBuyer'", TextView.class);
    target.llItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_container, "field 'llItemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScanSelectedProductsAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliveryNoticeId = null;
    target.tvOrderId = null;
    target.tvOrderBuyer = null;
    target.llItemContainer = null;
  }
}
