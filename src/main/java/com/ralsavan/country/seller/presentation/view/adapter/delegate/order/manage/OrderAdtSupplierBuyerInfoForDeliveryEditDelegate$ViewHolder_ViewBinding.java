/*
 * Connects one delivery-info row's layout to its holder: the constructor looks up thirteen
 * required views by id in the inflated row, casts each to TextView or LinearLayout and stores it
 * in the matching holder field. unbind must follow the constructor exactly once, and clears every
 * one of those fields again.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtSupplierBuyerInfoForDeliveryEditDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private OrderAdtSupplierBuyerInfoForDeliveryEditDelegate.ViewHolder target;

  @UiThread
  public OrderAdtSupplierBuyerInfoForDeliveryEditDelegate$ViewHolder_ViewBinding(OrderAdtSupplierBuyerInfoForDeliveryEditDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from the layout or its view has another type, so a layout change breaks the row as soon as
    // it is bound rather than later when the field is read.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvSettlementWay = Utils.findRequiredViewAsType(source, R.id.tv_settlement_way, "field 'tvSettlementWay'", TextView.class);
    target.tvShippingWay = Utils.findRequiredViewAsType(source, R.id.tv_shipping_way, "field 'tvShippingWay'", TextView.class);
    target.tvPickupStation = Utils.findRequiredViewAsType(source, R.id.tv_pickup_station, "field 'tvPickupStation'", TextView.class);
    target.llPickUpStationContainer = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_station_container, "field 'llPickUpStationContainer'", LinearLayout.class);
    target.tvHomeDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery_address, "field 'tvHomeDeliveryAddress'", TextView.class);
    target.llHomeDeliveryContainer = Utils.findRequiredViewAsType(source, R.id.ll_home_delivery_container, "field 'llHomeDeliveryContainer'", LinearLayout.class);
    target.tvMobileBuyer1 = Utils.findRequiredViewAsType(source, R.id.tv_mobile_buyer_1, "field 'tvMobileBuyer1'", TextView.class);
    target.tvMobileBuyer2 = Utils.findRequiredViewAsType(source, R.id.tv_mobile_buyer_2, "field 'tvMobileBuyer2'", TextView.class);
    target.tvPickupPerson = Utils.findRequiredViewAsType(source, R.id.tv_pickup_person, "field 'tvPickupPerson'", TextView.class);
    target.llPickUpPersonContainer = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_person_container, "field 'llPickUpPersonContainer'", LinearLayout.class);
    target.tvAppointmentPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_appointment_pickup_date, "field 'tvAppointmentPickupDate'", TextView.class);
    target.llAppointmentPickupDateContainer = Utils.findRequiredViewAsType(source, R.id.ll_appointment_pickup_date_container, "field 'llAppointmentPickupDateContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdtSupplierBuyerInfoForDeliveryEditDelegate.ViewHolder target = this.target;
    // Calling unbind twice is treated as a usage error instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call takes the error path above.
    this.target = null;

    // Nulling each field lets the holder outlive the row's views without keeping that view tree
    // reachable through these references.
    target.tvUserName = null;
    target.tvSettlementWay = null;
    target.tvShippingWay = null;
    target.tvPickupStation = null;
    target.llPickUpStationContainer = null;
    target.tvHomeDeliveryAddress = null;
    target.llHomeDeliveryContainer = null;
    target.tvMobileBuyer1 = null;
    target.tvMobileBuyer2 = null;
    target.tvPickupPerson = null;
    target.llPickUpPersonContainer = null;
    target.tvAppointmentPickupDate = null;
    target.llAppointmentPickupDateContainer = null;
  }
}
