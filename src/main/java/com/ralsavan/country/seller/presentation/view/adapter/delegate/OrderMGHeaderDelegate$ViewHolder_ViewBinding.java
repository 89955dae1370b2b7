/*
 * Connects the order header's eight views to its holder and routes taps on three of them (the
 * buyer message text, the buyer text and the order-message block) to the holder's single onClick.
 * The tapped view is passed along, so the handler can branch on its id. unbind clears every field,
 * detaches the three listeners and may run only once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderMGHeaderDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderMGHeaderDelegate.ViewHolder target;

  /**
   * One saved reference per clickable view, needed because unbind removes the listeners after the
   * holder's fields are nulled.
   */
  private View tvBuyerMsgView;

  private View tvBuyerView;

  private View rlOrderMsgView;

  @UiThread
  public OrderMGHeaderDelegate$ViewHolder_ViewBinding(final OrderMGHeaderDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup; the plain fields use the typed lookup directly.
    View view;
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // findRequiredView throws if the id is missing, and castView then throws if the view is not a
    // TextView; each names the field and method in its message.
    view = Utils.findRequiredView(source, R.id.tv_buyer_msg, "field 'tvBuyerMsg' and method 'onClick'");
    target.tvBuyerMsg = Utils.castView(view, R.id.tv_buyer_msg, "field 'tvBuyerMsg'", TextView.class);
    tvBuyerMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so its id tells onClick which of the three was pressed.
        target.onClick(p0);
      }
    });
    target.tvOrderNO = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNO'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buyer, "field 'tvBuyer' and method 'onClick'");
    target.tvBuyer = Utils.castView(view, R.id.tv_buyer, "field 'tvBuyer'", TextView.class);
    tvBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSeller = Utils.findRequiredViewAsType(source, R.id.rl_seller, "field 'rlSeller'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_order_msg, "field 'rlOrderMsg' and method 'onClick'");
    target.rlOrderMsg = Utils.castView(view, R.id.rl_order_msg, "field 'rlOrderMsg'", RelativeLayout.class);
    rlOrderMsgView = view;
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
    OrderMGHeaderDelegate.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplierName = null;
    target.tvOrderTime = null;
    target.tvBuyerMsg = null;
    target.tvOrderNO = null;
    target.tvOrderCreateTime = null;
    target.tvBuyer = null;
    target.rlSeller = null;
    target.rlOrderMsg = null;

    // Each listener is removed so the views no longer keep the holder reachable.
    tvBuyerMsgView.setOnClickListener(null);
    tvBuyerMsgView = null;
    tvBuyerView.setOnClickListener(null);
    tvBuyerView = null;
    rlOrderMsgView.setOnClickListener(null);
    rlOrderMsgView = null;
  }
}
