/*
 * Looks up the toolbar views, the tab layout and the content frame of EShopEditActivity in a
 * source view and writes them into its fields. There are no click bindings, so unbind() only nulls
 * the six fields and refuses a second call.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.ralsavan.country.seller.R;

/**
 * ButterKnife binding of EShopEditActivity: its view fields, cleared again in unbind().
 */
public class EShopEditActivity_ViewBinding implements Unbinder {
  private EShopEditActivity target;

  @UiThread
  public EShopEditActivity_ViewBinding(EShopEditActivity target) {
    // The search starts from the window's decor view, so the content view must already be set or
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EShopEditActivity_ViewBinding(final EShopEditActivity target, View source) {
    this.target = target;
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The field flMainContent is filled from the id fl_container, not fl_main_content, so this
    // activity's layout must contain fl_container.
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a repeated unbind() throw IllegalStateException.
    EShopEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.flMainContent = null;
  }
}
