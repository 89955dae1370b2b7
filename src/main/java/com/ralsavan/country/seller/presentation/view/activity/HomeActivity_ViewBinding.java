/*
 * Binds HomeActivity's fields to views in its layout and connects click handlers. The constructor
 * looks up each view by ID, failing if a view is missing or has the wrong type, and assigns it to
 * the activity's field. For every clickable view it also keeps a reference, so unbind can later
 * remove the listener. unbind clears all of the fields and listeners, and it may be called only
 * once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.flyco.tablayout.CommonTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View view2131298509;

  private View view2131298506;

  private View view2131298547;

  private View view2131298551;

  private View view2131298728;

  private View view2131296585;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.ctlTabs = Utils.findRequiredViewAsType(source, R.id.ctl_tabs, "field 'ctlTabs'", CommonTabLayout.class);
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
    target.civUserImage = Utils.findRequiredViewAsType(source, R.id.civ_user_image, "field 'civUserImage'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvEShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvEShopName'", TextView.class);
    target.tvMenberId = Utils.findRequiredViewAsType(source, R.id.tv_menber_id, "field 'tvMenberId'", TextView.class);
    // This view backs both a field and a click method, so it is found once and then cast, which
    // reports a mismatched type with the field's name.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'logout'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view2131298509 = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap calls logout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'login'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131298506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // The switch-account button shares onMenuClick with the drawer menu entries, and it passes the
    // clicked view so the method can switch on its ID.
    view = Utils.findRequiredView(source, R.id.btn_switch_account, "field 'btnSwitchAccount' and method 'onMenuClick'");
    target.btnSwitchAccount = Utils.castView(view, R.id.btn_switch_account, "field 'btnSwitchAccount'", Button.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    target.dlDrawer = Utils.findRequiredViewAsType(source, R.id.dl_drawer, "field 'dlDrawer'", DrawerLayout.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.llDrawableLeft = Utils.findRequiredViewAsType(source, R.id.ll_drawable_left, "field 'llDrawableLeft'", LinearLayout.class);
    // The three menu entries have no fields; their views are kept only so that unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.tv_my_shop, "method 'onMenuClick'");
    view2131298547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myprofile, "method 'onMenuClick'");
    view2131298551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onMenuClick'");
    view2131298728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlTabs = null;
    target.llMainContent = null;
    target.civUserImage = null;
    target.tvUserName = null;
    target.tvEShopName = null;
    target.tvMenberId = null;
    target.tvLogout = null;
    target.tvLogin = null;
    target.btnSwitchAccount = null;
    target.dlDrawer = null;
    target.flMainContent = null;
    target.llDrawableLeft = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold a reference to it.
    view2131298509.setOnClickListener(null);
    view2131298509 = null;
    view2131298506.setOnClickListener(null);
    view2131298506 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131298547.setOnClickListener(null);
    view2131298547 = null;
    view2131298551.setOnClickListener(null);
    view2131298551 = null;
    view2131298728.setOnClickListener(null);
    view2131298728 = null;
  }
}
