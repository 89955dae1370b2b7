/*
 * Looks up six views of SwitchAccountListActivity by id, writes them into its fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any root it is given. A missing id, or a view of the wrong class,
 * fails at binding time through Utils.findRequiredViewAsType, and the quoted field name appears in
 * that error.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of SwitchAccountListActivity by id.
 */
public class SwitchAccountListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private SwitchAccountListActivity target;

  public SwitchAccountListActivity_ViewBinding(SwitchAccountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchAccountListActivity_ViewBinding(SwitchAccountListActivity target, View source) {
    this.target = target;

    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.srlDataPage = Utils.findRequiredViewAsType(source, R.id.srl_data_page, "field 'srlDataPage'", SwipeRefreshLayout.class);
    target.rvStockItems = Utils.findRequiredViewAsType(source, R.id.rv_stock_items, "field 'rvStockItems'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    SwitchAccountListActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so any repeat call is caught by the check above.
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.srlDataPage = null;
    target.rvStockItems = null;
    target.drawerLayout = null;
  }
}
