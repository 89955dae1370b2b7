/*
 * Fills the sixteen view fields of DeliveryNoticesListActivity from its layout and nulls them on
 * unbind. The constructor stores the activity as target and looks each id up under one root view.
 * unbind uses that target both as the guard against repeat calls and as the object whose fields it
 * clears. The lookups run in field order and stop at the first missing or mistyped view.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.google.android.material.tabs.TabLayout;

public class DeliveryNoticesListActivity_ViewBinding implements Unbinder {
  private DeliveryNoticesListActivity target;

  @UiThread
  public DeliveryNoticesListActivity_ViewBinding(DeliveryNoticesListActivity target) {
    // Defaults the root to the window decor view, which covers the whole content layout once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryNoticesListActivity_ViewBinding(DeliveryNoticesListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view cannot be cast to the
    // stated class. The quoted field name only labels that error.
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
    // The Button class here must match the tvSearch field type, so replacing that view in the
    // layout with a plain TextView would make this lookup fail.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", Button.class);
    // The ll_drawable_left id feeds the llDrawableRight field, which the activity resizes in
    // initView.
    target.llDrawableRight = Utils.findRequiredViewAsType(source, R.id.ll_drawable_left, "field 'llDrawableRight'", LinearLayout.class);
    target.dlDrawer = Utils.findRequiredViewAsType(source, R.id.dl_drawer, "field 'dlDrawer'", DrawerLayout.class);
    target.ibProductPublish = Utils.findRequiredViewAsType(source, R.id.ib_product_publish, "field 'ibProductPublish'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryNoticesListActivity target = this.target;
    // target doubles as the bound flag: it is set once in the constructor and nulled here, so a
    // second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, and code that touches them
    // after unbinding gets a NullPointerException.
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
