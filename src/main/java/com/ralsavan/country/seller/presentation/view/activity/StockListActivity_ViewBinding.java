/*
 * Binds StockListActivity's views by id into its fields and routes clicks on et_order_no, tv_reset
 * and tv_ensure to its onClick; unbind reverses this. Each lookup fails fast with the quoted field
 * name if the view is missing or has the wrong type.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class StockListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a second unbind sees null and throws.
   */
  private StockListActivity target;

  /**
   * The three clickable views are kept separately so unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View etWarehouseView;

  private View tvResetView;

  private View tvEnsureView;

  public StockListActivity_ViewBinding(StockListActivity target) {
    // Looks views up under the window's decor view, so it must run after the activity has set its
    // content layout, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public StockListActivity_ViewBinding(final StockListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.rvStockItems = Utils.findRequiredViewAsType(source, R.id.rv_stock_items, "field 'rvStockItems'", RecyclerView.class);
    target.srlDataPage = Utils.findRequiredViewAsType(source, R.id.srl_data_page, "field 'srlDataPage'", SwipeRefreshLayout.class);
    // Looked up as a plain View first, so the same reference can be cast for the field and also
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.et_order_no, "field 'etWarehouse' and method 'onClick'");
    target.etWarehouse = Utils.castView(view, R.id.et_order_no, "field 'etWarehouse'", TextView.class);
    etWarehouseView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the tapped view to
    // the activity's onClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_buyer, "field 'etGoodsName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onClick'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.right_drawer = Utils.findRequiredViewAsType(source, R.id.right_drawer, "field 'right_drawer'", LinearLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.etSearchConditionSupplier = Utils.findRequiredViewAsType(source, R.id.et_search_condition_supplier, "field 'etSearchConditionSupplier'", EditText.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
  }

  @Override
  public void unbind() {
    StockListActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so activity code that touches one of these views after unbind gets
    // a NullPointerException.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvStockItems = null;
    target.srlDataPage = null;
    target.etWarehouse = null;
    target.etGoodsName = null;
    target.tvReset = null;
    target.tvEnsure = null;
    target.drawerLayout = null;
    target.right_drawer = null;
    target.rlSearch = null;
    target.etSearchConditionSupplier = null;
    target.mSpinner = null;
    target.etModel = null;
    target.etMin = null;
    target.etMax = null;

    // Listeners are detached before the references are dropped, so the views no longer reach the
    // activity through their click callbacks.
    etWarehouseView.setOnClickListener(null);
    etWarehouseView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
