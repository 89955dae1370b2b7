/*
 * Connects PaymentSuccessStateActivity's toolbar views, the four result text views and the Done
 * button to the activity's fields. It gives the Done button a debounced listener that calls
 * onDone(). The toolbar's left view is only stored here; its click handler is attached by the
 * activity itself. Every lookup is required, and a missing or mistyped view throws during
 * construction. unbind() nulls the fields and detaches the Done listener, and it may run only
 * once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of PaymentSuccessStateActivity into its fields and its click handlers, and clears them again on unbind.
 */
public class PaymentSuccessStateActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which is how a second unbind() call is recognised.
   */
  private PaymentSuccessStateActivity target;

  /**
   * Kept so unbind() can remove the Done button's listener.
   */
  private View btDoneView;

  public PaymentSuccessStateActivity_ViewBinding(PaymentSuccessStateActivity target) {
    // Searches from the window's decor view, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentSuccessStateActivity_ViewBinding(final PaymentSuccessStateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPaymentState = Utils.findRequiredViewAsType(source, R.id.tv_payment_state, "field 'tvPaymentState'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    // One lookup feeds both the btDone field and the listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.bt_done, "field 'btDone' and method 'onDone'");
    target.btDone = Utils.castView(view, R.id.bt_done, "field 'btDone'", Button.class);
    btDoneView = view;
    // The listener drops the clicked view and calls the no-argument onDone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentSuccessStateActivity target = this.target;
    // Throws on a repeated unbind() instead of touching references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvPaymentState = null;
    target.tvOrderNo = null;
    target.tvOrderAmount = null;
    target.tvPaymentMethod = null;
    target.btDone = null;

    // Clears the listener, which holds the activity through the captured target, after the fields
    // are nulled.
    btDoneView.setOnClickListener(null);
    btDoneView = null;
  }
}
