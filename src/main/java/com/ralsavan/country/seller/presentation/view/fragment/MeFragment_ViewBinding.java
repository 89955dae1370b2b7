/*
 * Connects the me page layout to MeFragment. It copies views into the fragment's fields and
 * attaches click listeners that call the fragment's handler methods. The constructor does all of
 * this in one pass over the source view. Every view that gets a listener is also kept in a field
 * here, so that unbind can remove that listener later. unbind must be called at most once per
 * instance: it clears the fragment's view fields and all listeners, and a second call throws.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.ralsavan.country.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the "me" page's header, entry rows and their count badges, and routes the clicks: the
 * header icons to onUserImageClicked, the entry rows to onItemClicked, register/login to
 * onViewClicked (the user image goes to both onUserImageClicked and onViewClicked).
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Null afterwards, which is how a repeated unbind is
   * detected.
   */
  private MeFragment target;
  /**
   * Each ...ClickView field keeps the view that got a listener, so unbind can detach it even where
   * the fragment has no field for that view.
   */
  private View ivSettingClickView;
  private View ivAddClickView;
  private View civUserImageClickView;
  private View llOrderClickView;
  private View llProductClickView;
  private View llManageLogisticsClickView;
  private View llFinanceClickView;
  private View llWarehouseLogisticsClickView;
  private View llOnlineShopClickView;
  private View llSettingClickView;
  private View tvRegisterClickView;
  private View tvLoginClickView;

  /**
   * Every lookup here is a required one: if the layout lacks an id, or the view has the wrong
   * class, construction throws and the description string appears in the message.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The view is looked up once, then used twice: cast into the fragment's field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.civ_user_image, "field 'civUserImage' and methods 'onUserImageClicked' and 'onViewClicked'");
    target.civUserImage = Utils.castView(view, R.id.civ_user_image, "field 'civUserImage'", CircleImageView.class);
    civUserImageClickView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicking, so
    // a fast double tap runs the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers get the same view; onUserImageClicked always runs before onViewClicked.
        target.onUserImageClicked(p0);
        target.onViewClicked(p0);
      }
    });
    // The fake status bar is stored as a plain View, so no class check is made for it.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.v_fake_statusbar, "field 'vFakeStatusbar'");
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onUserImageClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserImageClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onUserImageClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserImageClicked(p0);
      }
    });
    // All six entry rows share onItemClicked. The handler gets the clicked view as its argument,
    // which is the only way to tell the rows apart.
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onItemClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finance, "field 'llFinance' and method 'onItemClicked'");
    target.llFinance = Utils.castView(view, R.id.ll_finance, "field 'llFinance'", LinearLayout.class);
    llFinanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'llProduct' and method 'onItemClicked'");
    target.llProduct = Utils.castView(view, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    llProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse_logistics, "field 'llWarehouseLogistics' and method 'onItemClicked'");
    target.llWarehouseLogistics = Utils.castView(view, R.id.ll_warehouse_logistics, "field 'llWarehouseLogistics'", LinearLayout.class);
    llWarehouseLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_online_shop, "field 'llOnlineShop' and method 'onItemClicked'");
    target.llOnlineShop = Utils.castView(view, R.id.ll_online_shop, "field 'llOnlineShop'", LinearLayout.class);
    llOnlineShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onItemClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    // The count badges are display-only. They get no listeners and are checked to be MsgView
    // instances.
    target.rtvCountOrder = Utils.findRequiredViewAsType(source, R.id.rtv_count_order, "field 'rtvCountOrder'", MsgView.class);
    target.rtvCountFinance = Utils.findRequiredViewAsType(source, R.id.rtv_count_finance, "field 'rtvCountFinance'", MsgView.class);
    target.rtvCountProduct = Utils.findRequiredViewAsType(source, R.id.rtv_count_product, "field 'rtvCountProduct'", MsgView.class);
    target.rtvCountWarehouseLogistics = Utils.findRequiredViewAsType(source, R.id.rtv_count_warehouse_logistics, "field 'rtvCountWarehouseLogistics'", MsgView.class);
    target.rtvCountOnlineShop = Utils.findRequiredViewAsType(source, R.id.rtv_count_online_shop, "field 'rtvCountOnlineShop'", MsgView.class);
    target.rtvCountSetting = Utils.findRequiredViewAsType(source, R.id.rtv_count_setting, "field 'rtvCountSetting'", MsgView.class);
    // The register/login container is bound only as a field; clicks are taken by the login and
    // register text views inside it.
    target.llRegisterLoginEntry = Utils.findRequiredViewAsType(source, R.id.ll_register_login_entry, "field 'llRegisterLoginEntry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The manage-logistics row has a handler but no fragment field. llManageLogisticsClickView is
    // the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.ll_manage_logistics, "method 'onItemClicked'");
    llManageLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
  }

  /**
   * Must run at most once per instance; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the instance count as unbound before any other cleanup runs.
    this.target = null;

    // Dropping the fragment's view fields lets the old view tree be collected while the fragment
    // object lives on.
    target.tvUserName = null;
    target.civUserImage = null;
    target.vFakeStatusbar = null;
    target.ivSetting = null;
    target.ivAdd = null;
    target.llOrder = null;
    target.llFinance = null;
    target.llProduct = null;
    target.llWarehouseLogistics = null;
    target.llOnlineShop = null;
    target.llSetting = null;
    target.rtvCountOrder = null;
    target.rtvCountFinance = null;
    target.rtvCountProduct = null;
    target.rtvCountWarehouseLogistics = null;
    target.rtvCountOnlineShop = null;
    target.rtvCountSetting = null;
    target.llRegisterLoginEntry = null;
    target.tvLogin = null;
    target.tvRegister = null;

    // Each listener captured the fragment. Detaching them means the views no longer hold a
    // reference to the fragment.
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    civUserImageClickView.setOnClickListener(null);
    civUserImageClickView = null;
    llOrderClickView.setOnClickListener(null);
    llOrderClickView = null;
    llProductClickView.setOnClickListener(null);
    llProductClickView = null;
    llManageLogisticsClickView.setOnClickListener(null);
    llManageLogisticsClickView = null;
    llFinanceClickView.setOnClickListener(null);
    llFinanceClickView = null;
    llWarehouseLogisticsClickView.setOnClickListener(null);
    llWarehouseLogisticsClickView = null;
    llOnlineShopClickView.setOnClickListener(null);
    llOnlineShopClickView = null;
    llSettingClickView.setOnClickListener(null);
    llSettingClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
  }
}
