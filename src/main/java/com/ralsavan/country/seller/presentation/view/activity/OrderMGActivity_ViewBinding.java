/*
 * Looks up the order list screen's views, including its right-hand filter drawer, under one root
 * view and stores them in the activity's fields. The start date, end date, reset and confirm views
 * all send their clicks to the activity's single onClick and pass the clicked view, so that method
 * must tell them apart by the view. The binding keeps those four views so that unbind can remove
 * their listeners after it nulls every field. Unbind may run only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.OnClick;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.OrderOriginType;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderMGContract;
import com.ralsavan.country.seller.data.entity.OrderListFilterBean;
import com.ralsavan.country.seller.data.model.OrderCatModel;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.OrderListResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.di.component.OrderMGComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.view.FlowRadioButtom;
import com.ralsavan.country.seller.framework.view.FlowRadioGroup;
import com.ralsavan.country.seller.presentation.view.adapter.OrderCatPopupListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.OrderCatItemDelegate;
import com.ralsavan.country.seller.presentation.view.fragment.OrderMGFragment;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.OrderStatusNavigationAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of OrderMGActivity into its fields and its click handlers, and clears them again on unbind.
 */
public class OrderMGActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Unbind sets it to null, which marks the binding as used.
   */
  private OrderMGActivity target;

  /**
   * This field and the next three exist only so that unbind can remove the click listeners of the
   * start date, end date, reset and confirm views.
   */
  private View view_tv_date_start;

  private View view_tv_date_end;

  private View view_tv_reset;

  private View view_tv_ensure;

  /**
   * Searches the window's decor view, so the content view, drawer included, must already be set.
   */
  public OrderMGActivity_ViewBinding(OrderMGActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderMGActivity_ViewBinding(final OrderMGActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws, naming the field, when the id is missing or the view has another type.
    // A layout that lacks any one of these ids fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'contentViewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.clMainContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_main_content_layout, "field 'clMainContentLayout'", CoordinatorLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_order_search, "field 'ivSearch'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rightDrawer = Utils.findRequiredViewAsType(source, R.id.right_drawer, "field 'rightDrawer'", LinearLayout.class);
    // Found as a plain View and then cast, so one object is both the tvDateStart field and the
    // holder of its listener.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClick'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    view_tv_date_start = view;
    // The debouncing listener lets the first click through and drops the others until the next
    // frame. p0 is the clicked view, which onClick receives as it is.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the same pattern as the start date. Both date views call the same onClick and pass
    // themselves.
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClick'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    view_tv_date_end = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These filter inputs get no listener here; only their fields are set.
    target.etOrderNo = Utils.findRequiredViewAsType(source, R.id.et_order_no, "field 'etOrderNo'", EditText.class);
    target.etBuyer = Utils.findRequiredViewAsType(source, R.id.et_buyer, "field 'etBuyer'", EditText.class);
    target.groupOrderOriginal = Utils.findRequiredViewAsType(source, R.id.group_order_original, "field 'groupOrderOriginal'", FlowRadioGroup.class);
    target.radioOrderAll = Utils.findRequiredViewAsType(source, R.id.rb_order_all, "field 'radioOrderAll'", FlowRadioButtom.class);
    // Reset and confirm go to the same onClick as the dates. Only their ids differ, not the
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onClick'");
    target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    view_tv_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tv_ensure' and method 'onClick'");
    target.tv_ensure = Utils.castView(view, R.id.tv_ensure, "field 'tv_ensure'", TextView.class);
    view_tv_ensure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbFromOffline = Utils.findRequiredViewAsType(source, R.id.rb_from_offline, "field 'rbFromOffline'", FlowRadioButtom.class);
    // This field is filled from the id rb_from_unline, so the layout must keep exactly that id.
    target.rbFromOnline = Utils.findRequiredViewAsType(source, R.id.rb_from_unline, "field 'rbFromOnline'", FlowRadioButtom.class);
    target.rbFromSocail = Utils.findRequiredViewAsType(source, R.id.rb_from_social, "field 'rbFromSocail'", FlowRadioButtom.class);
    target.rgFromType = Utils.findRequiredViewAsType(source, R.id.rg_from_type, "field 'rgFromType'", RadioGroup.class);
    target.llUncompletedStatus = Utils.findRequiredViewAsType(source, R.id.ll_uncompleted_status, "field 'llUncompletedStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the lines below still reach
    // the activity.
    OrderMGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the field is null, a second unbind throws at the check above.
    this.target = null;

    target.toolbar = null;
    target.contentViewpager = null;
    target.tabLayout = null;
    target.clMainContentLayout = null;
    target.tvTitleText = null;
    target.ivSearch = null;
    target.drawerLayout = null;
    target.rightDrawer = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.etOrderNo = null;
    target.etBuyer = null;
    target.groupOrderOriginal = null;
    target.radioOrderAll = null;
    target.tv_reset = null;
    target.tv_ensure = null;
    target.rbFromOffline = null;
    target.rbFromOnline = null;
    target.rbFromSocail = null;
    target.rgFromType = null;
    target.llUncompletedStatus = null;
    // Listeners are removed last. Each anonymous listener holds the activity, and removing it
    // means the view no longer refers to it.
    view_tv_date_start.setOnClickListener(null);
    view_tv_date_start = null;
    view_tv_date_end.setOnClickListener(null);
    view_tv_date_end = null;
    view_tv_reset.setOnClickListener(null);
    view_tv_reset = null;
    view_tv_ensure.setOnClickListener(null);
    view_tv_ensure = null;
  }
}
