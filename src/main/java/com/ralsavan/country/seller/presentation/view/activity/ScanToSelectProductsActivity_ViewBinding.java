/*
 * Looks up the scan-to-select screen's toolbar, title, camera preview container, sku input, result
 * list, selection summary and Done view in a view tree and assigns them to the activity. It also
 * routes Done clicks to onClick. The activity dereferences these fields without null checks, so
 * binding has to happen before its setup code runs. unbind clears the fields and the listener, and
 * it can run only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of ScanToSelectProductsActivity (scan to select products) into its fields and its click handler, and clears them again on unbind.
 */
public class ScanToSelectProductsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; the null check in unbind relies on that.
   */
  private ScanToSelectProductsActivity target;

  /**
   * Kept so unbind can detach the Done listener.
   */
  private View clickView;

  public ScanToSelectProductsActivity_ViewBinding(ScanToSelectProductsActivity target) {
    // Searches the whole window, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ScanToSelectProductsActivity_ViewBinding(final ScanToSelectProductsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.capturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'", FrameLayout.class);
    target.etInputSkuid = Utils.findRequiredViewAsType(source, R.id.et_input_skuid, "field 'etInputSkuid'", EditText.class);
    target.rvScanResult = Utils.findRequiredViewAsType(source, R.id.rv_scan_result, "field 'rvScanResult'", RecyclerView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    // The Done view is fetched raw, then cast, because the same view both fills tvDone and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    clickView = view;
    // The debouncing listener drops repeated taps while a click is being handled, so onClick, and
    // therefore finish, runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScanToSelectProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind throw instead of repeating the work.
    this.target = null;

    target.toolbar = null;
    target.tvTitleText = null;
    target.capturePreview = null;
    target.etInputSkuid = null;
    target.rvScanResult = null;
    target.tvSelected = null;
    target.tvDone = null;

    // Removing the listener drops the anonymous class's reference to the activity, which the view
    // would otherwise hold.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
