/*
 * Binds the order-status row's views to its ViewHolder and routes button clicks back to it, then
 * releases both on request. The constructor looks up every view by id in the given item view,
 * writes each into the matching holder field, and wraps each of the six buttons in a debounced
 * listener that calls the holder's single onClick method. unbind reverses this: it clears the
 * holder fields, detaches the listeners and drops the stored references. The constructor must run
 * before unbind, and unbind may run only once, because the second call finds the target already
 * cleared and throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Implements ButterKnife's Unbinder, so whoever calls unbind can release the holder's views
 * without knowing which fields it has.
 */
public class OrderMGOrderStatusDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value marks the bindings as cleared.
   */
  private OrderMGOrderStatusDelegate.ViewHolder target;

  /**
   * The six button views are kept here so that unbind can remove the click listeners it attached,
   * even after the holder's own fields are nulled.
   */
  private View btCancelView;
  private View btDeleteView;
  private View btDeliveryView;
  private View btReceiptView;
  private View btConfirmView;
  private View btModifyView;

  /**
   * Requires every listed id to be present in source with a compatible type; ButterKnife's Utils
   * throws IllegalStateException naming the field when a view is missing or has the wrong class.
   */
  @UiThread
  public OrderMGOrderStatusDelegate$ViewHolder_ViewBinding(final OrderMGOrderStatusDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Reused for each button in turn; each block finds the view, casts it into the holder field,
    // remembers it for unbind, and then attaches the listener.
    View view;
    target.tvGoodsPriceText = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_text, "field 'tvGoodsPriceText'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvLogisticsFeeText = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_text, "field 'tvLogisticsFeeText'", TextView.class);
    target.tvOrderLogisticsFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics_fee_amount, "field 'tvOrderLogisticsFeeAmount'", TextView.class);
    target.tvTotalAmmountText = Utils.findRequiredViewAsType(source, R.id.tv_total_ammount_text, "field 'tvTotalAmmountText'", TextView.class);
    target.tvTotalAmmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_ammount_total, "field 'tvTotalAmmountTotal'", TextView.class);
    target.tv_actual_payment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tv_actual_payment'", TextView.class);
    target.tvSettleMethod = Utils.findRequiredViewAsType(source, R.id.tv_settle_method, "field 'tvSettleMethod'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap triggers the holder's onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button goes through the same holder method, which then chooses the action by the
        // view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onClick'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delivery, "field 'btDelivery' and method 'onClick'");
    target.btDelivery = Utils.castView(view, R.id.bt_delivery, "field 'btDelivery'", Button.class);
    btDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_receipt, "field 'btReceipt' and method 'onClick'");
    target.btReceipt = Utils.castView(view, R.id.bt_receipt, "field 'btReceipt'", Button.class);
    btReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_modify, "field 'btModify' and method 'onClick'");
    target.btModify = Utils.castView(view, R.id.bt_modify, "field 'btModify'", Button.class);
    btModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatePayShipping = Utils.findRequiredViewAsType(source, R.id.tv_state_pay_shipping, "field 'tvStatePayShipping'", TextView.class);
    target.tvRemainReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_remainReceiveTime, "field 'tvRemainReceiveTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMGOrderStatusDelegate.ViewHolder target = this.target;
    // Guards against a second unbind; after the first call target is null, so repeating the call
    // fails fast instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's views are nulled, so the binding no longer counts
    // as active while teardown is still running.
    this.target = null;

    target.tvGoodsPriceText = null;
    target.tvGoodsPrice = null;
    target.tvLogisticsFeeText = null;
    target.tvOrderLogisticsFeeAmount = null;
    target.tvTotalAmmountText = null;
    target.tvTotalAmmountTotal = null;
    target.tv_actual_payment = null;
    target.tvSettleMethod = null;
    target.tvOrderStatus = null;
    target.btCancel = null;
    target.btDelete = null;
    target.btDelivery = null;
    target.btReceipt = null;
    target.btConfirm = null;
    target.btModify = null;
    target.tvStatePayShipping = null;
    target.tvRemainReceiveTime = null;

    // Removing each listener breaks the link from the view back to the holder, so a view that is
    // still alive no longer keeps the holder reachable.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
    btDeliveryView.setOnClickListener(null);
    btDeliveryView = null;
    btReceiptView.setOnClickListener(null);
    btReceiptView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    btModifyView.setOnClickListener(null);
    btModifyView = null;
  }
}
