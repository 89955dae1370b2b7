/*
 * Binds CreateWarehouseActivity's annotated fields and click handler with Butter Knife. The
 * constructor finds each view by id under the source view and assigns it to the activity field.
 * Finding a view is required, so a missing id or wrong widget type stops binding with an
 * exception. The submit button, the region label and the phone-prefix label also get click
 * listeners that forward to onViewClicked. Those three views are kept in fields so unbind can
 * detach their listeners. unbind clears every field, and a second call throws
 * IllegalStateException.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class CreateWarehouseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CreateWarehouseActivity target;

  /**
   * The submit button, kept so unbind can remove its click listener.
   */
  private View view7f09011b;

  /**
   * The region label, kept so unbind can remove its click listener.
   */
  private View view7f090979;

  /**
   * The phone-prefix label, kept so unbind can remove its click listener.
   */
  private View view7f090903;

  public CreateWarehouseActivity_ViewBinding(CreateWarehouseActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CreateWarehouseActivity_ViewBinding(final CreateWarehouseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup needs the view to exist and to have the given type; the quoted text names the
    // field in the error if it does not.
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A plain lookup followed by a cast is used here because this view also needs a click
    // listener, not only the field.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view7f09011b = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so one tap
    // does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleWarehouseName = Utils.findRequiredViewAsType(source, R.id.title_warehouse_name, "field 'titleWarehouseName'", TextView.class);
    target.etWarehouseName = Utils.findRequiredViewAsType(source, R.id.et_warehouse_name, "field 'etWarehouseName'", EditText.class);
    target.titleWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.title_warehouse_address, "field 'titleWarehouseAddress'", TextView.class);
    target.etWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.et_warehouse_address, "field 'etWarehouseAddress'", EditText.class);
    target.titleRegion = Utils.findRequiredViewAsType(source, R.id.title_region, "field 'titleRegion'", TextView.class);
    // The region label opens the province/city popup through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view7f090979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleContactName = Utils.findRequiredViewAsType(source, R.id.title_contact_name, "field 'titleContactName'", TextView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.titleMobile = Utils.findRequiredViewAsType(source, R.id.title_mobile, "field 'titleMobile'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    // The phone-prefix label opens country selection through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix' and method 'onViewClicked'");
    target.tvNumberPhonePrefix = Utils.castView(view, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix'", TextView.class);
    view7f090903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUrMobile = Utils.findRequiredViewAsType(source, R.id.et_ur_mobile, "field 'etUrMobile'", EditText.class);
    target.rlLoginPhoneEnter = Utils.findRequiredViewAsType(source, R.id.rl_login_phone_enter, "field 'rlLoginPhoneEnter'", RelativeLayout.class);
    target.cbSupportSelfPickup = Utils.findRequiredViewAsType(source, R.id.cb_support_self_pickup, "field 'cbSupportSelfPickup'", CheckBox.class);
    target.cbMarkAsDefective = Utils.findRequiredViewAsType(source, R.id.cb_mark_as_defective, "field 'cbMarkAsDefective'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CreateWarehouseActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first; the local copy is used to null its fields.
    this.target = null;

    target.flMainContent = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.btSubmit = null;
    target.titleWarehouseName = null;
    target.etWarehouseName = null;
    target.titleWarehouseAddress = null;
    target.etWarehouseAddress = null;
    target.titleRegion = null;
    target.tvRegion = null;
    target.titleContactName = null;
    target.etContactName = null;
    target.titleMobile = null;
    target.ivPhone = null;
    target.tvNumberPhonePrefix = null;
    target.etUrMobile = null;
    target.rlLoginPhoneEnter = null;
    target.cbSupportSelfPickup = null;
    target.cbMarkAsDefective = null;

    // Removing each listener stops the view from keeping a reference to the activity through the
    // forwarding handler.
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
    view7f090979.setOnClickListener(null);
    view7f090979 = null;
    view7f090903.setOnClickListener(null);
    view7f090903 = null;
  }
}
