/*
 * Binds WithdrawMainActivity's toolbar, tab layout and view pager by id and sets them back to null
 * on unbind; unbind works once only.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralsavan.country.seller.R;

public final class WithdrawMainActivity_ViewBinding implements Unbinder {
  private WithdrawMainActivity target;

  public WithdrawMainActivity_ViewBinding(WithdrawMainActivity target) {
    // The decor view holds the layout only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawMainActivity_ViewBinding(final WithdrawMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not of
    // the given class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'mToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WithdrawMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
