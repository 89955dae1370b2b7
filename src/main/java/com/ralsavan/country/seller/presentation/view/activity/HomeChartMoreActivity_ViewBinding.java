/*
 * Binds the activity's twelve view fields by ID and clears them again when unbound. Each lookup
 * uses ButterKnife's findRequiredViewAsType, which throws if the ID is missing from the layout or
 * the view is not of the expected class. unbind may be called only once per binding.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.google.android.material.tabs.TabLayout;

public class HomeChartMoreActivity_ViewBinding implements Unbinder {
  private HomeChartMoreActivity target;

  public HomeChartMoreActivity_ViewBinding(HomeChartMoreActivity target) {
    // Searches the window's decor view, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public HomeChartMoreActivity_ViewBinding(HomeChartMoreActivity target, View source) {
    this.target = target;

    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpagerContent = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'viewpagerContent'", ViewPager.class);
    target.chartWebview = Utils.findRequiredViewAsType(source, R.id.chart_webview, "field 'chartWebview'", WebView.class);
    target.rvDataList = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rvDataList'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTipsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tips_title, "field 'tvTipsTitle'", TextView.class);
    target.tvSalesAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount_title, "field 'tvSalesAmountTitle'", TextView.class);
    target.tvSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tvSalesAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of silently doing nothing.
    HomeChartMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the activity's references to the views after unbinding.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewpagerContent = null;
    target.chartWebview = null;
    target.rvDataList = null;
    target.tvTips = null;
    target.tvTipsTitle = null;
    target.tvSalesAmountTitle = null;
    target.tvSalesAmount = null;
  }
}
