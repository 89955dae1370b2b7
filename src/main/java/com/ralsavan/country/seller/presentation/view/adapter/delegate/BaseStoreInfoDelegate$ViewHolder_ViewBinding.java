/*
 * Connects a BaseStoreInfoDelegate.ViewHolder to its inflated row. The constructor looks up each
 * view by resource id, assigns it to the holder's fields, and routes clicks on the region,
 * detail-address and business-time rows to the holder's onViewClicked. unbind reverses all of this
 * by clearing the holder's fields and the three click listeners. It may be called only once per
 * instance.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class BaseStoreInfoDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private BaseStoreInfoDelegate.ViewHolder target;

  /**
   * These three fields keep the clickable rows apart from the holder's own fields, so unbind can
   * still remove their click listeners after the holder's fields are nulled.
   */
  private View llRegionView;

  private View llDetailAddressView;

  private View llBusinessTimeView;

  @UiThread
  public BaseStoreInfoDelegate$ViewHolder_ViewBinding(final BaseStoreInfoDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an exception naming the quoted field if the id is
    // absent from source or the view is not of the given class. A layout missing any of these ids
    // therefore cannot be bound at all.
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.llStoreName = Utils.findRequiredViewAsType(source, R.id.ll_store_name, "field 'llStoreName'", LinearLayout.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    View view;
    // A clickable row is first found as a plain View, which is kept for the listener, and then
    // cast for the holder field. The description names both the field and onViewClicked, so a
    // failed lookup points at both uses.
    view = Utils.findRequiredView(source, R.id.ll_region, "field 'llRegion' and method 'onViewClicked'");
    target.llRegion = Utils.castView(view, R.id.ll_region, "field 'llRegion'", LinearLayout.class);
    llRegionView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive before the first one has been
    // handled, so a quick double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_address, "field 'llDetailAddress' and method 'onViewClicked'");
    target.llDetailAddress = Utils.castView(view, R.id.ll_detail_address, "field 'llDetailAddress'", LinearLayout.class);
    llDetailAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    target.llFirstName = Utils.findRequiredViewAsType(source, R.id.ll_first_name, "field 'llFirstName'", LinearLayout.class);
    target.llLastName = Utils.findRequiredViewAsType(source, R.id.ll_last_name, "field 'llLastName'", LinearLayout.class);
    // The divider is bound as a plain View, so no class check is applied to it.
    target.divider_first_name = Utils.findRequiredView(source, R.id.divider_first_name, "field 'divider_first_name'");
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'tvBusinessTime'", TextView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_business_time, "field 'llBusinessTime' and method 'onViewClicked'");
    target.llBusinessTime = Utils.castView(view, R.id.ll_business_time, "field 'llBusinessTime'", LinearLayout.class);
    llBusinessTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseStoreInfoDelegate.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStoreName = null;
    target.llStoreName = null;
    target.tvRegion = null;
    target.llRegion = null;
    target.tvDetailAddress = null;
    target.llDetailAddress = null;
    target.etMobile = null;
    target.llMobile = null;
    target.etTel = null;
    target.llTel = null;
    target.llFirstName = null;
    target.llLastName = null;
    target.divider_first_name = null;
    target.tvBusinessTime = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.llBusinessTime = null;

    // Removing the listeners drops the anonymous classes that capture target, so the rows no
    // longer keep the holder reachable.
    llRegionView.setOnClickListener(null);
    llRegionView = null;
    llDetailAddressView.setOnClickListener(null);
    llDetailAddressView = null;
    llBusinessTimeView.setOnClickListener(null);
    llBusinessTimeView = null;
  }
}
