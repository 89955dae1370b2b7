/*
 * Looks up the warehouse screen's toolbar parts, list, add button and empty page in an inflated
 * view tree and stores them on the activity's fields. unbind sets those fields to null again. No
 * listeners are set here, since the activity wires its own clicks.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class WarehouseManageActivity_ViewBinding implements Unbinder {
  private WarehouseManageActivity target;

  public WarehouseManageActivity_ViewBinding(WarehouseManageActivity target) {
    // Uses the window's decor view, so the content layout must already be set for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseManageActivity_ViewBinding(WarehouseManageActivity target, View source) {
    this.target = target;

    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    // The field rvWarehouseList is bound to the view whose id is rv_business_times.
    target.rvWarehouseList = Utils.findRequiredViewAsType(source, R.id.rv_business_times, "field 'rvWarehouseList'", RecyclerView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
    target.pageNodata = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WarehouseManageActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvWarehouseList = null;
    target.btnAdd = null;
    target.pageNodata = null;
  }
}
