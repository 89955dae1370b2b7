/*
 * Binds six views of SelectIndustryActivity by resource id and releases them again. The
 * one-argument constructor searches the window's decor view; the other searches any root view
 * given. unbind may succeed once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.google.android.material.tabs.TabLayout;

public class SelectIndustryActivity_ViewBinding implements Unbinder {
  private SelectIndustryActivity target;

  public SelectIndustryActivity_ViewBinding(SelectIndustryActivity target) {
    // Searching the decor view finds the views only after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectIndustryActivity_ViewBinding(SelectIndustryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and the quoted field text appears in that error.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.llUncompletedStatus = Utils.findRequiredViewAsType(source, R.id.ll_uncompleted_status, "field 'llUncompletedStatus'", LinearLayout.class);
    target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'contentViewpager'", ViewPager.class);
    target.clMainContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_main_content_layout, "field 'clMainContentLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    SelectIndustryActivity target = this.target;
    // A null target means unbind already ran; clearing it before the fields makes any repeat call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvTitleText = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.llUncompletedStatus = null;
    target.contentViewpager = null;
    target.clMainContentLayout = null;
  }
}
