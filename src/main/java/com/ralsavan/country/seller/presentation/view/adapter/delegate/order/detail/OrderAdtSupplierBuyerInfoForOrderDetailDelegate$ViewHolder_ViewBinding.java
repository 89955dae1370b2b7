/*
 * Connects the buyer-information ViewHolder to its row layout. The constructor looks up every
 * display view by id and stores it in the holder's matching field. It then fetches the mail and
 * chat icons and gives each a debouncing listener that passes the clicked view to the holder's
 * single onClick, which tells them apart by id. unbind nulls every field, detaches both listeners
 * and clears target, so it can run only once per binding; a second call throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtSupplierBuyerInfoForOrderDetailDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; it is null after unbind, which is how a repeated unbind is detected.
   */
  private OrderAdtSupplierBuyerInfoForOrderDetailDelegate.ViewHolder target;

  /**
   * The mail and chat icons are not stored on the holder, so these two fields are the only
   * references unbind has for removing their listeners.
   */
  private View viewMail;

  private View viewChat;

  @UiThread
  public OrderAdtSupplierBuyerInfoForOrderDetailDelegate$ViewHolder_ViewBinding(final OrderAdtSupplierBuyerInfoForOrderDetailDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or names a view of another class;
    // the quoted field name appears in that error message.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPickupStation = Utils.findRequiredViewAsType(source, R.id.tv_pickup_station, "field 'tvPickupStation'", TextView.class);
    target.llPickUpStationContainer = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_station_container, "field 'llPickUpStationContainer'", LinearLayout.class);
    target.tvHomeDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery_address, "field 'tvHomeDeliveryAddress'", TextView.class);
    target.llHomeDeliveryContainer = Utils.findRequiredViewAsType(source, R.id.ll_home_delivery_container, "field 'llHomeDeliveryContainer'", LinearLayout.class);
    target.tvMobileBuyer1 = Utils.findRequiredViewAsType(source, R.id.tv_mobile_buyer_1, "field 'tvMobileBuyer1'", TextView.class);
    target.tvMobileBuyer2 = Utils.findRequiredViewAsType(source, R.id.tv_mobile_buyer_2, "field 'tvMobileBuyer2'", TextView.class);
    target.tvBuyerMobile = Utils.findRequiredViewAsType(source, R.id.tv_buyer_mobile, "field 'tvBuyerMobile'", TextView.class);
    // Field and id names differ here and on the tel row below: llBuyerMobile is found under
    // ll_mobile and llBuyerTel under ll_tel, so renaming either side means updating these lines.
    target.llBuyerMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llBuyerMobile'", LinearLayout.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    target.llBuyerTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llBuyerTel'", LinearLayout.class);
    target.tvBuyerTel = Utils.findRequiredViewAsType(source, R.id.tv_buyer_tel, "field 'tvBuyerTel'", TextView.class);
    target.tvPickupPerson = Utils.findRequiredViewAsType(source, R.id.tv_pickup_person, "field 'tvPickupPerson'", TextView.class);
    target.tvPickUpPersonMobile = Utils.findRequiredViewAsType(source, R.id.tv_pickup_person_mobile, "field 'tvPickUpPersonMobile'", TextView.class);
    target.llPickUpPersonContainer = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_person_container, "field 'llPickUpPersonContainer'", LinearLayout.class);
    target.llPickupPersonMobile = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_person_mobile_container, "field 'llPickupPersonMobile'", LinearLayout.class);
    target.llBuyerName = Utils.findRequiredViewAsType(source, R.id.ll_buyer_name, "field 'llBuyerName'", LinearLayout.class);
    target.tvAppointmentPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_appointment_pickup_date, "field 'tvAppointmentPickupDate'", TextView.class);
    target.llAppointmentPickupDateContainer = Utils.findRequiredViewAsType(source, R.id.ll_appointment_pickup_date_container, "field 'llAppointmentPickupDateContainer'", LinearLayout.class);
    // Only a click handler is wired to this view, so the error text names the method rather than a
    // field.
    View view = Utils.findRequiredView(source, R.id.iv_mail, "method 'onClick'");
    viewMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets one holder method serve both icons.
        target.onClick(p0);
      }
    });
    // The local variable is reused for the chat icon; viewMail already holds the mail icon, so its
    // listener can still be removed later.
    view = Utils.findRequiredView(source, R.id.iv_chat, "method 'onClick'");
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdtSupplierBuyerInfoForOrderDetailDelegate.ViewHolder target = this.target;
    // Checked and cleared first, so a second call fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvPickupStation = null;
    target.llPickUpStationContainer = null;
    target.tvHomeDeliveryAddress = null;
    target.llHomeDeliveryContainer = null;
    target.tvMobileBuyer1 = null;
    target.tvMobileBuyer2 = null;
    target.tvBuyerMobile = null;
    target.llBuyerMobile = null;
    target.tvBuyerName = null;
    target.llBuyerTel = null;
    target.tvBuyerTel = null;
    target.tvPickupPerson = null;
    target.tvPickUpPersonMobile = null;
    target.llPickUpPersonContainer = null;
    target.llPickupPersonMobile = null;
    target.llBuyerName = null;
    target.tvAppointmentPickupDate = null;
    target.llAppointmentPickupDateContainer = null;

    viewMail.setOnClickListener(null);
    viewMail = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
  }
}
