/*
 * Binds the header row of a delivery notice. The constructor looks up its three TextViews and one
 * LinearLayout by id into DeliveryNoticeHeadDelegate.ViewHolder, and unbind clears those fields
 * once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class DeliveryNoticeHeadDelegate$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryNoticeHeadDelegate.ViewHolder target;

  @UiThread
  public DeliveryNoticeHeadDelegate$ViewHolder_ViewBinding(DeliveryNoticeHeadDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of a different
    // type.
    target.tvDeliveryNoticeId = Utils.findRequiredViewAsType(source, R.id.tv_delivery_notice_id, "field 'tvDeliveryNoticeId'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderBuyer = Utils.findRequiredViewAsType(source, R.id.tv_order_buyer, "field 'tvOrderBuyer'", TextView.class);
    target.llItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_container, "field 'llItemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeliveryNoticeHeadDelegate.ViewHolder target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any use of these holder fields throws NullPointerException.
    target.tvDeliveryNoticeId = null;
    target.tvOrderId = null;
    target.tvOrderBuyer = null;
    target.llItemContainer = null;
  }
}
