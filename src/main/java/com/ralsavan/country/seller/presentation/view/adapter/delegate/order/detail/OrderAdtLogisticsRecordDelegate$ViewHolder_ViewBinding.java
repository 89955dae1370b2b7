/*
 * Connects the logistics record holder's single ListView field to the view with id
 * item_order_details_logistics_lv in the row, and nulls it on unbind; a second unbind throws
 * because the target is cleared first.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtLogisticsRecordDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdtLogisticsRecordDelegate.ViewHolder target;

  public OrderAdtLogisticsRecordDelegate$ViewHolder_ViewBinding(
      OrderAdtLogisticsRecordDelegate.ViewHolder target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.item_order_details_logistics_lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    OrderAdtLogisticsRecordDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
  }
}
