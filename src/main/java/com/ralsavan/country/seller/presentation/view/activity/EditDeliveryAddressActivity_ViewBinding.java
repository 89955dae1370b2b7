/*
 * Binds the fifteen views of EditDeliveryAddressActivity by id into its package-visible fields and
 * clears them again on unbind. The one-argument constructor looks them up under the activity
 * window's decor view, and the two-argument one accepts any root view. The binding keeps the
 * target until unbind, which can succeed only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class EditDeliveryAddressActivity_ViewBinding implements Unbinder {
  private EditDeliveryAddressActivity target;

  @UiThread
  public EditDeliveryAddressActivity_ViewBinding(EditDeliveryAddressActivity target) {
    // The decor view is the window's top view, so every view in the content layout can be found
    // under it; the content must already be set at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDeliveryAddressActivity_ViewBinding(EditDeliveryAddressActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws an IllegalStateException naming the field if
    // the id is not found under the source view or the view is not of the given class.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.et_address_1, "field 'etAddress1'", EditText.class);
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.et_address_2, "field 'etAddress2'", EditText.class);
    target.tvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'tvSelectCountry'", TextView.class);
    target.tvSelectProvince = Utils.findRequiredViewAsType(source, R.id.tv_select_province, "field 'tvSelectProvince'", TextView.class);
    target.tvSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    target.tvShopMobilePrefix = Utils.findRequiredViewAsType(source, R.id.tv_shop_mobile_prefix, "field 'tvShopMobilePrefix'", TextView.class);
    target.etShopMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_shop_mobile_number, "field 'etShopMobileNumber'", EditText.class);
    target.tvShopTelPrefix = Utils.findRequiredViewAsType(source, R.id.tv_shop_tel_prefix, "field 'tvShopTelPrefix'", TextView.class);
    target.etShopTelAreaCode = Utils.findRequiredViewAsType(source, R.id.et_shop_tel_area_code, "field 'etShopTelAreaCode'", EditText.class);
    target.etShopTelNumber2 = Utils.findRequiredViewAsType(source, R.id.et_shop_tel_number_2, "field 'etShopTelNumber2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    EditDeliveryAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; any later use of them
    // gives a NullPointerException.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.etContactName = null;
    target.etAddress1 = null;
    target.etAddress2 = null;
    target.tvSelectCountry = null;
    target.tvSelectProvince = null;
    target.tvSelectCity = null;
    target.tvShopMobilePrefix = null;
    target.etShopMobileNumber = null;
    target.tvShopTelPrefix = null;
    target.etShopTelAreaCode = null;
    target.etShopTelNumber2 = null;
  }
}
