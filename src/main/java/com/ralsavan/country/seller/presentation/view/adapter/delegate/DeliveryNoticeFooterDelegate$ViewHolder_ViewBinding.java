/*
 * Connects a DeliveryNoticeFooterDelegate.ViewHolder to its inflated layout, and later releases
 * those connections. The constructor looks up each view in source by resource id and stores it,
 * cast, in the matching holder field. Three clickable rows also keep a local reference and get a
 * debouncing click listener that forwards to the holder's onClickViews. unbind reverses this by
 * nulling every holder field and detaching the three listeners, and it can succeed only once per
 * binding.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class DeliveryNoticeFooterDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value here means the bindings are already
   * cleared.
   */
  private DeliveryNoticeFooterDelegate.ViewHolder target;

  /**
   * This keeps its own reference to the clickable view, separate from the holder field, so unbind
   * can still detach the listener after the holder's field has been nulled.
   */
  private View llDeliveryTimeView;

  private View llCarrierView;

  private View tvDeliverymanSelectionView;

  public DeliveryNoticeFooterDelegate$ViewHolder_ViewBinding(
      final DeliveryNoticeFooterDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view is not the
    // requested type; the quoted text names the field in that error.
    target.etLogisticsFee = Utils.findRequiredViewAsType(source, R.id.et_logistics_fee, "field 'etLogisticsFee'", EditText.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    // Clickable views are fetched once and then cast, so the holder field and the click listener
    // refer to the same View instance; the description names both the field and the method for any
    // lookup error.
    view = Utils.findRequiredView(source, R.id.ll_delivery_time, "field 'llDeliveryTime' and method 'onClickViews'");
    target.llDeliveryTime = Utils.castView(view, R.id.ll_delivery_time, "field 'llDeliveryTime'", LinearLayout.class);
    llDeliveryTimeView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // re-enabled on the main thread, so a quick double tap reaches onClickViews once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClickViews can switch on its id to tell the
        // three rows apart.
        target.onClickViews(p0);
      }
    });
    target.etExpectedDeliveryDay = Utils.findRequiredViewAsType(source, R.id.et_expected_delivery_day, "field 'etExpectedDeliveryDay'", EditText.class);
    target.llExpectedDeliveryDay = Utils.findRequiredViewAsType(source, R.id.ll_expected_delivery_day, "field 'llExpectedDeliveryDay'", LinearLayout.class);
    target.tvCarrier = Utils.findRequiredViewAsType(source, R.id.tv_carrier, "field 'tvCarrier'", TextView.class);
    target.titleLogisticsFee = Utils.findRequiredViewAsType(source, R.id.title_logistics_fee, "field 'titleLogisticsFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_carrier, "field 'llCarrier' and method 'onClickViews'");
    target.llCarrier = Utils.castView(view, R.id.ll_carrier, "field 'llCarrier'", LinearLayout.class);
    llCarrierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deliveryman_selection, "field 'tvDeliverymanSelection' and method 'onClickViews'");
    target.tvDeliverymanSelection = Utils.castView(view, R.id.tv_deliveryman_selection, "field 'tvDeliverymanSelection'", TextView.class);
    tvDeliverymanSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.tvAvailableDeliveryQuota = Utils.findRequiredViewAsType(source, R.id.tv_available_delivery_quota, "field 'tvAvailableDeliveryQuota'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.llDeliveryManDefault = Utils.findRequiredViewAsType(source, R.id.ll_delivery_man_default, "field 'llDeliveryManDefault'", LinearLayout.class);
    target.etCarrier = Utils.findRequiredViewAsType(source, R.id.et_carrier, "field 'etCarrier'", EditText.class);
    target.tvPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_phone_prefix, "field 'tvPhonePrefix'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.llDeliveryManOther = Utils.findRequiredViewAsType(source, R.id.ll_delivery_man_other, "field 'llDeliveryManOther'", LinearLayout.class);
    target.tvInnerAndAlpTitle = Utils.findRequiredViewAsType(source, R.id.tv_inner_and_alp_title, "field 'tvInnerAndAlpTitle'", TextView.class);
    target.llCarrierInnerAndAlp = Utils.findRequiredViewAsType(source, R.id.ll_carrier_inner_and_alp, "field 'llCarrierInnerAndAlp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeliveryNoticeFooterDelegate.ViewHolder target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLogisticsFee = null;
    target.llLogistics = null;
    target.tvDeliveryTime = null;
    target.llDeliveryTime = null;
    target.etExpectedDeliveryDay = null;
    target.llExpectedDeliveryDay = null;
    target.tvCarrier = null;
    target.titleLogisticsFee = null;
    target.llCarrier = null;
    target.llDelivery = null;
    target.tvDeliverymanSelection = null;
    target.tvAvailableDeliveryQuota = null;
    target.tvMobile = null;
    target.llDeliveryManDefault = null;
    target.etCarrier = null;
    target.tvPhonePrefix = null;
    target.etMobile = null;
    target.llDeliveryManOther = null;
    target.tvInnerAndAlpTitle = null;
    target.llCarrierInnerAndAlp = null;

    // Listeners are removed through the locally kept view references, since the holder fields
    // above are already null at this point.
    llDeliveryTimeView.setOnClickListener(null);
    llDeliveryTimeView = null;
    llCarrierView.setOnClickListener(null);
    llCarrierView = null;
    tvDeliverymanSelectionView.setOnClickListener(null);
    tvDeliverymanSelectionView = null;
  }
}
