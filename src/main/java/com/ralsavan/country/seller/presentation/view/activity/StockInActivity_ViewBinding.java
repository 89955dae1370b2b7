/*
 * Runs a two-phase lifecycle for StockInActivity's views with ButterKnife's Utils and Unbinder.
 * The constructor writes each found view straight into the activity's package-visible fields.
 * unbind later nulls those fields and detaches the listeners, after which this object cannot be
 * used again. The one-argument constructor searches the window's decor view, so it only finds
 * views once the activity's content view has been set.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Binds StockInActivity's views and sends clicks on five of them to onClickView; the views are
 * kept so unbind can remove their listeners.
 */
public class StockInActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is what marks the binding as already
   * undone.
   */
  private StockInActivity target;

  /**
   * These five views are the clickable ones, kept apart from the activity's fields so their
   * listeners can still be removed after those fields are nulled.
   */
  private View selectWarehouseView;

  private View barCodeView;

  private View selectProductView;

  private View stockReasonView;

  private View doneView;

  /**
   * Uses the whole window as the search root, so every id below must be somewhere in the
   * activity's current layout.
   */
  public StockInActivity_ViewBinding(StockInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required; a missing id or a wrong view type throws at bind time and names the
   * field.
   */
  public StockInActivity_ViewBinding(final StockInActivity target, View source) {
    this.target = target;

    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    View view;
    // findRequiredView and castView are split here because the raw View is also needed for the
    // listener; the description names both the field and the method, so a lookup failure reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_select_warehouse, "field 'tvSelectWarehouse' and method 'onClickView'");
    target.tvSelectWarehouse = Utils.castView(view, R.id.tv_select_warehouse, "field 'tvSelectWarehouse'", TextView.class);
    selectWarehouseView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views without a click handler are found and cast in one step with findRequiredViewAsType.
    target.llWarehouseStockIn = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_stock_in, "field 'llWarehouseStockIn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bar_code, "field 'tvBarCode' and method 'onClickView'");
    target.tvBarCode = Utils.castView(view, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    barCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // etOtherReason is bound as a TextView, so the field exposes only TextView methods even though
    // its id suggests an input.
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_product, "field 'tvSelectProduct' and method 'onClickView'");
    target.tvSelectProduct = Utils.castView(view, R.id.tv_select_product, "field 'tvSelectProduct'", TextView.class);
    selectProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_title_operate = Utils.findRequiredViewAsType(source, R.id.tv_title_operate, "field 'tv_title_operate'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    target.llSelectProduct = Utils.findRequiredViewAsType(source, R.id.ll_select_product, "field 'llSelectProduct'", LinearLayout.class);
    // The list view is bound here but not set up; a layout manager and adapter must be attached by
    // the activity.
    target.rvSelectedGoods = Utils.findRequiredViewAsType(source, R.id.rv_selected_goods, "field 'rvSelectedGoods'", RecyclerView.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", ViewGroup.class);
    // Bound as a LinearLayout, so the whole reason row, not just its text, receives the click.
    view = Utils.findRequiredView(source, R.id.ll_stock_reason, "field 'llStockReason' and method 'onClickView'");
    target.llStockReason = Utils.castView(view, R.id.ll_stock_reason, "field 'llStockReason'", LinearLayout.class);
    stockReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvStockReason = Utils.findRequiredViewAsType(source, R.id.tv_stock_reason, "field 'tvStockReason'", TextView.class);
    // Done has no field; only its click is bound, so onClickView must tell it apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onClickView'");
    // Kept only in this binding, since the activity has no field for Done.
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockInActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below are touched, so the check above fails for any later call.
    this.target = null;

    // After this the activity's view fields are null, so any activity code that uses them after
    // unbind throws NullPointerException.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvSelectWarehouse = null;
    target.llWarehouseStockIn = null;
    target.tvBarCode = null;
    target.etOtherReason = null;
    target.tvSelectProduct = null;
    target.tv_title_operate = null;
    target.tv_source = null;
    target.llSelectProduct = null;
    target.rvSelectedGoods = null;
    target.flMainContent = null;
    target.llStockReason = null;
    target.tvStockReason = null;

    // Listeners are removed so the views no longer hold the anonymous classes that refer to the
    // activity.
    selectWarehouseView.setOnClickListener(null);
    // Each listener is removed before the reference is dropped, in the same order the views were
    // bound.
    selectWarehouseView = null;
    barCodeView.setOnClickListener(null);
    barCodeView = null;
    selectProductView.setOnClickListener(null);
    selectProductView = null;
    stockReasonView.setOnClickListener(null);
    stockReasonView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
