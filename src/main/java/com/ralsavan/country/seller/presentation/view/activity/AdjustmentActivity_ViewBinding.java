/*
 * Binds the views of an AdjustmentActivity's layout into the activity's fields and sends clicks on
 * five of those views to its onClickView method. The constructor does all the binding at once, and
 * unbind reverses it. Each lookup uses ButterKnife's required-view helpers, which fail with an
 * exception naming the field or method if the id is missing or the view has the wrong type. The
 * binding must be unbound only once, after the constructor has run.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class AdjustmentActivity_ViewBinding implements Unbinder {
  private AdjustmentActivity target;

  /**
   * Views that carry click listeners are kept here so that unbind can detach those listeners
   * later.
   */
  private View tvSelectWarehouseOutClick;
  private View tvSelectWarehouseInClick;
  private View tvBarCodeClick;
  private View tvSelectProductClick;
  private View doneClick;

  public AdjustmentActivity_ViewBinding(AdjustmentActivity target) {
    // With only the activity given, the search root is the window's decor view, so every id in the
    // content layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  public AdjustmentActivity_ViewBinding(final AdjustmentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    // The view is looked up once and kept in a local variable. The same instance is cast into the
    // field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_select_warehouse_out, "field 'tvSelectWarehouseOut' and method 'onClickView'");
    target.tvSelectWarehouseOut = Utils.castView(view, R.id.tv_select_warehouse_out, "field 'tvSelectWarehouseOut'", TextView.class);
    tvSelectWarehouseOutClick = view;
    // ButterKnife's debouncing listener suppresses a second click that comes in right after the
    // first. Every bound view routes to the same onClickView, which must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llWarehouseStockOut = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_stock_out, "field 'llWarehouseStockOut'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_warehouse_in, "field 'tvSelectWarehouseIn' and method 'onClickView'");
    target.tvSelectWarehouseIn = Utils.castView(view, R.id.tv_select_warehouse_in, "field 'tvSelectWarehouseIn'", TextView.class);
    tvSelectWarehouseInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llWarehouseStockIn = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_stock_in, "field 'llWarehouseStockIn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bar_code, "field 'tvBarCode' and method 'onClickView'");
    target.tvBarCode = Utils.castView(view, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    tvBarCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_product, "field 'tvSelectProduct' and method 'onClickView'");
    target.tvSelectProduct = Utils.castView(view, R.id.tv_select_product, "field 'tvSelectProduct'", TextView.class);
    tvSelectProductClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llSelectProduct = Utils.findRequiredViewAsType(source, R.id.ll_select_product, "field 'llSelectProduct'", LinearLayout.class);
    target.rvSelectedGoods = Utils.findRequiredViewAsType(source, R.id.rv_selected_goods, "field 'rvSelectedGoods'", RecyclerView.class);
    // The done button has no field on the activity. It is only looked up so that its click can be
    // routed.
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onClickView'");
    doneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released. A
    // second call finds null and throws instead of dereferencing released views.
    AdjustmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvSelectWarehouseOut = null;
    target.llWarehouseStockOut = null;
    target.tvSelectWarehouseIn = null;
    target.llWarehouseStockIn = null;
    target.tvBarCode = null;
    target.etOtherReason = null;
    target.tvSelectProduct = null;
    target.llSelectProduct = null;
    target.rvSelectedGoods = null;

    // The anonymous listeners capture the activity. Clearing them stops the views from keeping the
    // activity reachable after unbind.
    tvSelectWarehouseOutClick.setOnClickListener(null);
    tvSelectWarehouseOutClick = null;
    tvSelectWarehouseInClick.setOnClickListener(null);
    tvSelectWarehouseInClick = null;
    tvBarCodeClick.setOnClickListener(null);
    tvBarCodeClick = null;
    tvSelectProductClick.setOnClickListener(null);
    tvSelectProductClick = null;
    doneClick.setOnClickListener(null);
    doneClick = null;
  }
}
