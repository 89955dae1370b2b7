/*
 * Connects the @BindView fields of OrderDetailActivity to views in its layout and clears them
 * again. The one-argument constructor searches the activity's window. The two-argument constructor
 * looks up each id under the given root. Each lookup goes through Utils.findRequiredViewAsType,
 * which fails if the view is missing or has a different type and names the quoted field in its
 * message. unbind nulls every bound field and may run only once per binding.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.google.android.material.appbar.AppBarLayout;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout, toolbar
    // included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    // The target is kept so unbind can clear the same activity's fields later.
    this.target = target;

    // Each lookup must succeed: a missing id or a mismatched view class ends construction with an
    // error that names the field.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.alAppBarLayout = Utils.findRequiredViewAsType(source, R.id.al_app_bar_layout, "field 'alAppBarLayout'", AppBarLayout.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.clMainContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_main_content_layout, "field 'clMainContentLayout'", CoordinatorLayout.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    target.btModify = Utils.findRequiredViewAsType(source, R.id.bt_modify, "field 'btModify'", Button.class);
    target.btDelivery = Utils.findRequiredViewAsType(source, R.id.bt_delivery, "field 'btDelivery'", Button.class);
    target.rvOrderDetailItems = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_items, "field 'rvOrderDetailItems'", RecyclerView.class);
    target.btReceipt = Utils.findRequiredViewAsType(source, R.id.bt_receipt, "field 'btReceipt'", Button.class);
    target.llOrderOptions = Utils.findRequiredViewAsType(source, R.id.ll_order_options, "field 'llOrderOptions'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is read and then cleared before any field is reset, so a second unbind sees null and
    // throws IllegalStateException.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any later use of
    // them reads null.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.alAppBarLayout = null;
    target.flMainContent = null;
    target.clMainContentLayout = null;
    target.btCancel = null;
    target.btDelete = null;
    target.btConfirm = null;
    target.btModify = null;
    target.btDelivery = null;
    target.rvOrderDetailItems = null;
    target.btReceipt = null;
    target.llOrderOptions = null;
  }
}
