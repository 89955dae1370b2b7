/*
 * Fills ScanProductsDeliveryOrderActivity's fields from a view tree: the sku input, the selection
 * summary, the Done view, the result list, the empty tips, the toolbar and title, and the camera
 * preview, crop, scan line and mask views. It also attaches a click listener to Done. The binder
 * keeps the activity and the Done view so that unbind can later null every field and detach that
 * listener. The activity's code can use these fields only between construction and unbind.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Binds ScanProductsDeliveryOrderActivity's views and sends Done clicks to onClick; unbind clears
 * the fields and the listener.
 */
public class ScanProductsDeliveryOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; while it is null, any further unbind is
   * rejected.
   */
  private ScanProductsDeliveryOrderActivity target;

  /**
   * Keeps the Done view so that unbind can remove its listener without looking the view up again.
   */
  private View doneView;

  public ScanProductsDeliveryOrderActivity_ViewBinding(ScanProductsDeliveryOrderActivity target) {
    // Uses the decor view as the search root, so every id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required; a missing id or a wrong view type throws at bind time and names the
   * field.
   */
  public ScanProductsDeliveryOrderActivity_ViewBinding(final ScanProductsDeliveryOrderActivity target, View source) {
    this.target = target;

    // Holds the raw Done view, because both the field and the listener need it.
    View view;
    target.etInputSkuid = Utils.findRequiredViewAsType(source, R.id.et_input_skuid, "field 'etInputSkuid'", EditText.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    // The lookup and the cast are split because the same view also gets the listener. The
    // description names both the field and the method, so a failed lookup points at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    doneView = view;
    // The debouncing listener drops extra taps that arrive while a click is still being handled,
    // so onClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onClick on the activity passed to the constructor, not on this.target, so the call
        // does not depend on the binder's own field.
        target.onClick();
      }
    });
    target.rvScanResult = Utils.findRequiredViewAsType(source, R.id.rv_scan_result, "field 'rvScanResult'", RecyclerView.class);
    target.llEmptyTips = Utils.findRequiredViewAsType(source, R.id.ll_empty_tips, "field 'llEmptyTips'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.capturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'", FrameLayout.class);
    target.captureContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'captureContainer'", RelativeLayout.class);
    target.captureCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'captureCropView'", RelativeLayout.class);
    target.captureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'captureScanLine'", ImageView.class);
    target.captureMaskLeft = Utils.findRequiredViewAsType(source, R.id.capture_mask_left, "field 'captureMaskLeft'", ImageView.class);
    target.captureMaskRight = Utils.findRequiredViewAsType(source, R.id.capture_mask_right, "field 'captureMaskRight'", ImageView.class);
    target.captureMaskBottom = Utils.findRequiredViewAsType(source, R.id.capture_mask_bottom, "field 'captureMaskBottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScanProductsDeliveryOrderActivity target = this.target;
    // Reads the field into a local and then clears it, so a second unbind hits the check above and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here; a field added there must
    // also be cleared here.
    target.etInputSkuid = null;
    target.tvSelected = null;
    target.tvDone = null;
    target.rvScanResult = null;
    target.llEmptyTips = null;
    target.toolbar = null;
    target.tvTitleText = null;
    target.capturePreview = null;
    target.captureContainer = null;
    target.captureCropView = null;
    target.captureScanLine = null;
    target.captureMaskLeft = null;
    target.captureMaskRight = null;
    target.captureMaskBottom = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which the Done
    // view would otherwise keep alive.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
