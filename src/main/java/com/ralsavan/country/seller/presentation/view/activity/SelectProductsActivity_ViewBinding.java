/*
 * Binds fifteen views of SelectProductsActivity into its fields by id, from the window's decor
 * view or from a given root. Clicks on tv_done are routed to onClick. The binding holds the
 * activity and the tv_done view until unbind(). unbind() nulls every field, detaches the click
 * listener and refuses to run twice. Each id must exist in the layout with the declared type, or
 * binding stops with an error naming that field.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.OnClick;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectProductsContract;
import com.ralsavan.country.seller.data.model.OrderCatModel;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.data.model.message.MessageProductEvents;
import com.ralsavan.country.seller.di.component.SelectProductsComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.SelectProductsNavigationAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of SelectProductsActivity into its fields and its click handlers, and clears them again on unbind.
 */
public class SelectProductsActivity_ViewBinding implements Unbinder {
  private SelectProductsActivity target;

  /**
   * tv_done is held as a plain View, apart from the activity's typed tvDone field, so its listener
   * can still be removed during unbind.
   */
  private View view_tv_done;

  public SelectProductsActivity_ViewBinding(SelectProductsActivity target) {
    // The decor view covers the whole window, including the drawer that holds the search fields.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductsActivity_ViewBinding(final SelectProductsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.clMainContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_main_content_layout, "field 'clMainContentLayout'", CoordinatorLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    // Looked up once without a type, so the same view serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    view_tv_done = view;
    // Debounced, so a burst of taps runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup stands on its own, so the order of these bindings does not change the result.
    target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'contentViewpager'", ViewPager.class);
    target.llUncompletedStatus = Utils.findRequiredViewAsType(source, R.id.ll_uncompleted_status, "field 'llUncompletedStatus'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.dlDrawer = Utils.findRequiredViewAsType(source, R.id.dl_drawer, "field 'dlDrawer'", DrawerLayout.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductId = Utils.findRequiredViewAsType(source, R.id.et_product_id, "field 'etProductId'", EditText.class);
    target.etProductModel = Utils.findRequiredViewAsType(source, R.id.et_product_model, "field 'etProductModel'", EditText.class);
    // The field llDrawableRight receives the view whose id is ll_drawable_left, so code that uses
    // this field gets that view.
    target.llDrawableRight = Utils.findRequiredViewAsType(source, R.id.ll_drawable_left, "field 'llDrawableRight'", LinearLayout.class);
    // tv_search is bound as a Button, so the view in the layout with that id must be a Button or a
    // subclass of it.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", Button.class);
  }

  @Override
  public void unbind() {
    SelectProductsActivity target = this.target;
    // target was nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitleText = null;
    target.clMainContentLayout = null;
    target.tvLogout = null;
    target.tvSelected = null;
    target.tvDone = null;
    target.contentViewpager = null;
    target.llUncompletedStatus = null;
    target.ivSearch = null;
    target.dlDrawer = null;
    target.etProductName = null;
    target.etProductId = null;
    target.etProductModel = null;
    target.llDrawableRight = null;
    target.tvSearch = null;
    // view_tv_done is never null here: the constructor always sets it, or it throws before
    // returning.
    view_tv_done.setOnClickListener(null);
    view_tv_done = null;
  }
}
