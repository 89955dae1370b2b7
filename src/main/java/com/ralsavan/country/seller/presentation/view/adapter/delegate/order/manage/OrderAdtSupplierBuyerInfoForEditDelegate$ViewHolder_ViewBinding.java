/*
 * Connects the supplier and buyer info row's layout to its holder and routes taps on its two
 * icons. The constructor finds the mail and chat icons, stores them in the holder, keeps its own
 * reference to each and attaches a listener that forwards to the holder's onClick. Ten further
 * views are looked up and typed without listeners. unbind clears the holder fields, detaches both
 * listeners and may run only once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtSupplierBuyerInfoForEditDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views and clicks; it is null after unbind.
   */
  private OrderAdtSupplierBuyerInfoForEditDelegate.ViewHolder target;

  /**
   * Keeps the iv_mail view so unbind can remove its listener after the holder's field has been
   * cleared.
   */
  private View view7f09040b;

  /**
   * Keeps the iv_chat view for the same reason.
   */
  private View view7f0903e8;

  @UiThread
  public OrderAdtSupplierBuyerInfoForEditDelegate$ViewHolder_ViewBinding(
      final OrderAdtSupplierBuyerInfoForEditDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because the same instance is needed both for the typed
    // field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_mail, "field 'ivMail' and method 'onClick'");
    target.ivMail = Utils.castView(view, R.id.iv_mail, "field 'ivMail'", ImageView.class);
    view7f09040b = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap normally
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons call the same holder method, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onClick'");
    target.ivChat = Utils.castView(view, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    view7f0903e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only display data and get no listener.
    target.ivSupplierImage = Utils.findRequiredViewAsType(source, R.id.iv_supplier_image, "field 'ivSupplierImage'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvMobileSupplier1 = Utils.findRequiredViewAsType(source, R.id.tv_mobile_supplier_1, "field 'tvMobileSupplier1'", TextView.class);
    target.tvMobileSupplier2 = Utils.findRequiredViewAsType(source, R.id.tv_mobile_supplier_2, "field 'tvMobileSupplier2'", TextView.class);
    target.ivBuyerImage = Utils.findRequiredViewAsType(source, R.id.iv_buyer_image, "field 'ivBuyerImage'", ImageView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    target.tvMobileBuyer1 = Utils.findRequiredViewAsType(source, R.id.tv_mobile_buyer_1, "field 'tvMobileBuyer1'", TextView.class);
    target.tvMobileBuyer2 = Utils.findRequiredViewAsType(source, R.id.tv_mobile_buyer_2, "field 'tvMobileBuyer2'", TextView.class);
    target.tvSettleMethod = Utils.findRequiredViewAsType(source, R.id.tv_settle_method, "field 'tvSettleMethod'", TextView.class);
    target.tvShippingWay = Utils.findRequiredViewAsType(source, R.id.tv_shipping_way, "field 'tvShippingWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdtSupplierBuyerInfoForEditDelegate.ViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMail = null;
    target.ivChat = null;
    target.ivSupplierImage = null;
    target.tvSupplierName = null;
    target.tvMobileSupplier1 = null;
    target.tvMobileSupplier2 = null;
    target.ivBuyerImage = null;
    target.tvBuyerName = null;
    target.tvMobileBuyer1 = null;
    target.tvMobileBuyer2 = null;
    target.tvSettleMethod = null;
    target.tvShippingWay = null;

    // Listeners are removed so the kept views stop referencing the holder through their anonymous
    // listeners.
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;
  }
}
