/*
 * Wires a PartnerGroupAdapter.ViewHolder to its row. The group name and check image are plain
 * fields, and the edit and delete images are fields with click handlers. The cl_content container
 * has a click handler but no field. All three taps go to the holder's onClick(View), which has to
 * branch on the view it gets. unbind clears the four fields, detaches the three listeners and
 * throws if run twice.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class PartnerGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is how a second unbind is detected.
   */
  private PartnerGroupAdapter.ViewHolder target;

  /**
   * The three clickable views are kept here so unbind can detach them, including cl_content, which
   * the holder has no field for.
   */
  private View view_iv_edit;

  private View view_iv_delete;

  private View view_cl_content;

  public PartnerGroupAdapter$ViewHolder_ViewBinding(final PartnerGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if group_name is absent or is not a TextView.
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'mGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.iv_edit, "field 'mEdit'", ImageView.class);
    view_iv_edit = view;
    // The debouncing listener ignores a tap that comes before the previous one has finished, so a
    // double tap on edit acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.iv_delete, "field 'mDelete'", ImageView.class);
    view_iv_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mCheck'", ImageView.class);
    // Only a method is bound to this view, so the description names no field and nothing is
    // assigned to the holder.
    view = Utils.findRequiredView(source, R.id.cl_content, "method 'onClick'");
    view_cl_content = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerGroupAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupName = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mCheck = null;

    // Detaching the listeners stops taps after unbind from reaching a holder whose fields are now
    // null.
    view_iv_edit.setOnClickListener(null);
    view_iv_edit = null;
    view_iv_delete.setOnClickListener(null);
    view_iv_delete = null;
    view_cl_content.setOnClickListener(null);
    view_cl_content = null;
  }
}
