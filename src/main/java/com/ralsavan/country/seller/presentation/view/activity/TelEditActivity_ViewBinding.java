/*
 * Binds four fields of TelEditActivity by id. Clicks on the back, save and country views all go to
 * the activity's single onClick, which tells them apart by view id. Each clickable view is kept in
 * a field so unbind can remove its listener when it nulls the activity's fields.
 * DebouncingOnClickListener suppresses rapid repeat clicks, which keeps a double tap on save from
 * starting two posts.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of TelEditActivity by id and routes its clicks.
 */
public class TelEditActivity_ViewBinding implements Unbinder {
  private TelEditActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for this view.
   */
  private View ivBackView;

  private View tvSaveView;

  private View rtTelView;

  public TelEditActivity_ViewBinding(TelEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TelEditActivity_ViewBinding(final TelEditActivity target, View source) {
    this.target = target;

    // Bound as AppCompatTextView to match the field's type; any other view class under this id
    // fails here.
    target.editTelCode = Utils.findRequiredViewAsType(source, R.id.edit_tel_code, "field 'editTelCode'", AppCompatTextView.class);
    target.editTelNumber = Utils.findRequiredViewAsType(source, R.id.edit_tel_number, "field 'editTelNumber'", EditText.class);
    target.tvFaxTitle = Utils.findRequiredViewAsType(source, R.id.tv_fax_title, "field 'tvFaxTitle'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    View view;
    // The quoted method name appears in the error thrown if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_tel, "method 'onClick'");
    rtTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TelEditActivity target = this.target;
    // Once only: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTelCode = null;
    target.editTelNumber = null;
    target.tvFaxTitle = null;
    target.tvMobile = null;
    // Listeners are removed before the references drop, so taps after unbind no longer reach the
    // released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rtTelView.setOnClickListener(null);
    rtTelView = null;
  }
}
