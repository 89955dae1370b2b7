/*
 * Binds SelectCountrySiteActivity's view fields to views found under a source view, by default the
 * window's decor view. The apply view also gets a debounced click listener that calls apply().
 * unbind nulls every bound field and the listener, and it can succeed only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class SelectCountrySiteActivity_ViewBinding implements Unbinder {
  private SelectCountrySiteActivity target;

  private View tvApplyView;

  /**
   * The single-argument form searches the whole window through the decor view.
   */
  public SelectCountrySiteActivity_ViewBinding(SelectCountrySiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCountrySiteActivity_ViewBinding(final SelectCountrySiteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_apply is absent, and the description names both the field and
    // the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'apply'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a quick double tap
    // calls apply() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
    // Each required lookup throws when the id is missing or the view has the wrong type.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.llSelectCountryPage = Utils.findRequiredViewAsType(source, R.id.ll_select_country_page, "field 'llSelectCountryPage'", LinearLayout.class);
    target.clMainContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_main_content_layout, "field 'clMainContentLayout'", CoordinatorLayout.class);
  }

  /**
   * The first call clears the bindings. Any later call throws IllegalStateException because target
   * is already null.
   */
  @Override
  public void unbind() {
    SelectCountrySiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApply = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.flMainContent = null;
    target.rvItems = null;
    target.llSelectCountryPage = null;
    target.clMainContentLayout = null;

    // Removes the click listener so the view no longer holds a reference back to the activity.
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
