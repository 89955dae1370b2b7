/*
 * Looks up every view field of ArrangeDeliveryListActivity by resource id and assigns it, then
 * clears all of them on unbind. The one-argument constructor searches from the window's decor
 * view, so the content view must already be set. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has another type, so
 * the layout must contain all sixteen ids. After unbind the activity's view fields are null and
 * this binding no longer references the activity.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.google.android.material.tabs.TabLayout;

public class ArrangeDeliveryListActivity_ViewBinding implements Unbinder {
  private ArrangeDeliveryListActivity target;

  public ArrangeDeliveryListActivity_ViewBinding(ArrangeDeliveryListActivity target) {
    // The decor view is the root of the whole window, so views in the toolbar, the pager and the
    // drawer are all found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ArrangeDeliveryListActivity_ViewBinding(ArrangeDeliveryListActivity target, View source) {
    this.target = target;

    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tbTabs = Utils.findRequiredViewAsType(source, R.id.tb_tabs, "field 'tbTabs'", TabLayout.class);
    target.vpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'vpItems'", ViewPager.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductId = Utils.findRequiredViewAsType(source, R.id.et_product_id, "field 'etProductId'", EditText.class);
    target.etProductModel = Utils.findRequiredViewAsType(source, R.id.et_product_model, "field 'etProductModel'", EditText.class);
    target.tvDateFrom = Utils.findRequiredViewAsType(source, R.id.tv_date_from, "field 'tvDateFrom'", TextView.class);
    target.tvDateTo = Utils.findRequiredViewAsType(source, R.id.tv_date_to, "field 'tvDateTo'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", Button.class);
    // The field llDrawableRight is bound to the id ll_drawable_left; the id, not the field name,
    // decides which view initView resizes.
    target.llDrawableRight = Utils.findRequiredViewAsType(source, R.id.ll_drawable_left, "field 'llDrawableRight'", LinearLayout.class);
    target.dlDrawer = Utils.findRequiredViewAsType(source, R.id.dl_drawer, "field 'dlDrawer'", DrawerLayout.class);
    target.ibProductPublish = Utils.findRequiredViewAsType(source, R.id.ib_product_publish, "field 'ibProductPublish'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ArrangeDeliveryListActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can be collected
    // along with the window.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tbTabs = null;
    target.vpItems = null;
    target.etProductName = null;
    target.etProductId = null;
    target.etProductModel = null;
    target.tvDateFrom = null;
    target.tvDateTo = null;
    target.tvLogout = null;
    target.tvSearch = null;
    target.llDrawableRight = null;
    target.dlDrawer = null;
    target.ibProductPublish = null;
  }
}
