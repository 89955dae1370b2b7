/*
 * Connects the stock row holder's stock, unit and description fields to their views by id, and
 * routes clicks on the unit label to the holder's onViewClicked. unbind clears the fields, removes
 * that click listener and may run once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class ProductPublishStockDescriptionDelegate$ViewHolder_ViewBinding implements Unbinder {
  private ProductPublishStockDescriptionDelegate.ViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View tvMeasureUnitView;

  public ProductPublishStockDescriptionDelegate$ViewHolder_ViewBinding(
      final ProductPublishStockDescriptionDelegate.ViewHolder target, View source) {
    this.target = target;

    target.etInputStock = Utils.findRequiredViewAsType(source, R.id.et_input_stock, "field 'etInputStock'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_measure_unit, "field 'tvMeasureUnit' and method 'onViewClicked'");
    target.tvMeasureUnit = Utils.castView(view, R.id.tv_measure_unit, "field 'tvMeasureUnit'", TextView.class);
    tvMeasureUnitView = view;
    // Clicks arriving before the main thread re-enables this listener are dropped, so taps landing
    // in the same main-thread cycle call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etInputDesc = Utils.findRequiredViewAsType(source, R.id.et_input_desc, "field 'etInputDesc'", EditText.class);
  }

  @Override
  public void unbind() {
    ProductPublishStockDescriptionDelegate.ViewHolder target = this.target;
    // A second unbind throws here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputStock = null;
    target.tvMeasureUnit = null;
    target.etInputDesc = null;

    tvMeasureUnitView.setOnClickListener(null);
    tvMeasureUnitView = null;
  }
}
