/*
 * Binds the views of an address-entry fragment's layout into the fragment's fields, and sends
 * clicks on eight of those views to the fragment's single onClick method through ButterKnife
 * debouncing listeners. The constructor does all the lookups and listener wiring in one pass over
 * the source view. unbind undoes this work: it clears the fragment's view fields, removes each
 * listener and drops the stored views. The binding is meant to be unbound only once, because the
 * cleared target reference is what detects a repeated call.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * ButterKnife's Unbinder contract lets the fragment release its views by calling unbind when its
 * view is torn down.
 */
public class OrderDeliveryAddressAddFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; unbind sets it to null, and a null value there marks
   * the binding as already cleared.
   */
  private OrderDeliveryAddressAddFragment target;

  /**
   * The views that received click listeners are kept here because unbind must reach them again to
   * detach their listeners, after the fragment's own fields have been nulled.
   */
  private View provinceView;

  private View cityView;

  private View shopTelPrefixView;

  private View saveView;

  private View shopMobilePrefixView;

  private View pageLoadingView;

  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  public OrderDeliveryAddressAddFragment_ViewBinding(
      final OrderDeliveryAddressAddFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view, so the typed fragment field and the
    // listener are both set on the same lookup.
    View view;
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.et_address_1, "field 'etAddress1'", EditText.class);
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.et_address_2, "field 'etAddress2'", EditText.class);
    // Clickable views are found untyped first and then cast, so one lookup feeds both the fragment
    // field and setOnClickListener; the description string names both the field and onClick so a
    // missing-view error points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_select_province, "field 'tvSelectProvince' and method 'onClick'");
    target.tvSelectProvince = Utils.castView(view, R.id.tv_select_province, "field 'tvSelectProvince'", TextView.class);
    provinceView = view;
    // Every listener forwards to the same target.onClick, so that method must tell the views apart
    // by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onClick'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShopMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_shop_mobile_number, "field 'etShopMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_tel_prefix, "field 'tvShopTelPrefix' and method 'onClick'");
    target.tvShopTelPrefix = Utils.castView(view, R.id.tv_shop_tel_prefix, "field 'tvShopTelPrefix'", TextView.class);
    shopTelPrefixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShopTelAreaCode = Utils.findRequiredViewAsType(source, R.id.et_shop_tel_area_code, "field 'etShopTelAreaCode'", EditText.class);
    target.etShopTelNumber2 = Utils.findRequiredViewAsType(source, R.id.et_shop_tel_number_2, "field 'etShopTelNumber2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_mobile_prefix, "field 'tvShopMobilePrefix' and method 'onClick'");
    target.tvShopMobilePrefix = Utils.castView(view, R.id.tv_shop_mobile_prefix, "field 'tvShopMobilePrefix'", TextView.class);
    shopMobilePrefixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading page is also wired as clickable, so taps on it reach onClick like the retry
    // pages do.
    view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
    target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    pageLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content container gets no listener, so no view reference is kept for it and unbind only
    // nulls the fragment field.
    target.llAddAddressContent = Utils.findRequiredViewAsType(source, R.id.ll_add_address_content, "field 'llAddAddressContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the rest of the method
    // can still reach the fragment.
    OrderDeliveryAddressAddFragment target = this.target;
    // A second unbind finds target already null and fails with IllegalStateException instead of
    // touching the released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContactName = null;
    target.etAddress1 = null;
    target.etAddress2 = null;
    target.tvSelectProvince = null;
    target.tvSelectCity = null;
    target.etShopMobileNumber = null;
    target.tvShopTelPrefix = null;
    target.etShopTelAreaCode = null;
    target.etShopTelNumber2 = null;
    target.btSave = null;
    target.tvShopMobilePrefix = null;
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.llAddAddressContent = null;

    // Each anonymous listener holds the fragment, so removing the listeners breaks the link from
    // the views back to the fragment; a unbind called before the constructor finished would hit a
    // null view here.
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    shopTelPrefixView.setOnClickListener(null);
    shopTelPrefixView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shopMobilePrefixView.setOnClickListener(null);
    shopMobilePrefixView = null;
    pageLoadingView.setOnClickListener(null);
    pageLoadingView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
  }
}
