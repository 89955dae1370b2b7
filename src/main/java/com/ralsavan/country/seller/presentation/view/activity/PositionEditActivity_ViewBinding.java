/*
 * Connects PositionEditActivity to its layout. It finds the position edit box and routes clicks on
 * the back and save views to the activity's single onClick. unbind undoes all of this.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class PositionEditActivity_ViewBinding implements Unbinder {
  private PositionEditActivity target;

  private View ivBackView;

  private View tvSaveView;

  public PositionEditActivity_ViewBinding(PositionEditActivity target) {
    // Searches the activity's window decor view, so the content layout must already be set. If a
    // required id is missing, the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PositionEditActivity_ViewBinding(final PositionEditActivity target, View source) {
    this.target = target;

    View view;
    target.editPosition = Utils.findRequiredViewAsType(source, R.id.edit_position, "field 'editPosition'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener drops clicks that arrive in immediate succession before forwarding
    // to onClick.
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
  }

  @Override
  public void unbind() {
    PositionEditActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPosition = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
