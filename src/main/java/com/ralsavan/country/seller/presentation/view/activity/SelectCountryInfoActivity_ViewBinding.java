/*
 * A ButterKnife binding for SelectCountryInfoActivity. The constructor looks up eight views in a
 * source view and assigns them to the activity's fields. unbind clears those fields and the stored
 * target, so bound views are no longer reachable from the activity.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.view.SideBar;

public class SelectCountryInfoActivity_ViewBinding implements Unbinder {
  private SelectCountryInfoActivity target;

  public SelectCountryInfoActivity_ViewBinding(SelectCountryInfoActivity target) {
    // Without an explicit source, views are searched in the whole window's decor view, which
    // requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCountryInfoActivity_ViewBinding(SelectCountryInfoActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception naming the field if a view id
    // is missing or has a different type.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.filterEditCountry = Utils.findRequiredViewAsType(source, R.id.filter_edit_country, "field 'filterEditCountry'", EditText.class);
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
    target.dialogCountry = Utils.findRequiredViewAsType(source, R.id.dialog_country, "field 'dialogCountry'", TextView.class);
    target.sidrbarCountry = Utils.findRequiredViewAsType(source, R.id.sidrbar_country, "field 'sidrbarCountry'", SideBar.class);
  }

  @Override
  public void unbind() {
    SelectCountryInfoActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a repeated call reaches the guard above
    // instead of clearing fields again.
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.flMainContent = null;
    target.filterEditCountry = null;
    target.rvCountry = null;
    target.dialogCountry = null;
    target.sidrbarCountry = null;
  }
}
