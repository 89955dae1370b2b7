/*
 * Connects SimpleContactSupplierActivity's view fields to views found by id under a root view, and
 * wires the send button to the activity's onClick. unbind reverses both, nulling the fields and
 * detaching the listener. The one-argument constructor uses the window's decor view as the root,
 * so the content view must already be set.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class SimpleContactSupplierActivity_ViewBinding implements Unbinder {
  private SimpleContactSupplierActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View btDemandContactSendView;

  public SimpleContactSupplierActivity_ViewBinding(SimpleContactSupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimpleContactSupplierActivity_ViewBinding(final SimpleContactSupplierActivity target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when a required view is missing
    // or has the wrong type.
    target.txToInvi = Utils.findRequiredViewAsType(source, R.id.tx_to_invi, "field 'txToInvi'", TextView.class);
    target.tvDemandContactToUserName = Utils.findRequiredViewAsType(source, R.id.tv_demand_contact_to_user_name, "field 'tvDemandContactToUserName'", TextView.class);
    target.llToNormalMode = Utils.findRequiredViewAsType(source, R.id.ll_to_normal_mode, "field 'llToNormalMode'", LinearLayout.class);
    target.llToServiceMode = Utils.findRequiredViewAsType(source, R.id.ll_to_service_mode, "field 'llToServiceMode'", LinearLayout.class);
    target.etDemandContactMessage = Utils.findRequiredViewAsType(source, R.id.et_demand_contact_message, "field 'etDemandContactMessage'", EditText.class);
    // Looked up as a plain View first, so the same reference can be cast for the field and also
    // stored for unbind.
    View view = Utils.findRequiredView(source, R.id.bt_demand_contact_send, "field 'btDemandContactSend' and method 'onClick'");
    target.btDemandContactSend = Utils.castView(view, R.id.bt_demand_contact_send, "field 'btDemandContactSend'", Button.class);
    btDemandContactSendView = view;
    // The debouncing listener ignores clicks arriving in quick succession, so a double tap does
    // not send the message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.et_subject, "field 'etSubject'", EditText.class);
  }

  @Override
  public void unbind() {
    SimpleContactSupplierActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txToInvi = null;
    target.tvDemandContactToUserName = null;
    target.llToNormalMode = null;
    target.llToServiceMode = null;
    target.etDemandContactMessage = null;
    target.btDemandContactSend = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.etSubject = null;

    // Detaching the listener stops the button's anonymous listener from keeping the activity
    // reachable after unbinding.
    btDemandContactSendView.setOnClickListener(null);
    btDemandContactSendView = null;
  }
}
