/*
 * Looks up the toolbar, content frame, function list, search box and refresh container of
 * FunctionListSettingActivity and assigns them to its fields. Nothing is bound for clicks, so
 * unbind() only has fields to clear and keeps no extra view references.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of FunctionListSettingActivity by id.
 */
public class FunctionListSettingActivity_ViewBinding implements Unbinder {
  private FunctionListSettingActivity target;

  public FunctionListSettingActivity_ViewBinding(FunctionListSettingActivity target) {
    // The decor view covers the whole window, so this must run after the content view is set, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public FunctionListSettingActivity_ViewBinding(final FunctionListSettingActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException naming the field, for
    // example field 'rvFunctionItems', before any later field is assigned.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.rvFunctionItems = Utils.findRequiredViewAsType(source, R.id.rv_function_items, "field 'rvFunctionItems'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.srlContainer = Utils.findRequiredViewAsType(source, R.id.srl_container, "field 'srlContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FunctionListSettingActivity target = this.target;
    // A null target marks the binding as spent, so a second unbind() throws rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.flMainContent = null;
    target.rvFunctionItems = null;
    target.etSearch = null;
    target.srlContainer = null;
  }
}
