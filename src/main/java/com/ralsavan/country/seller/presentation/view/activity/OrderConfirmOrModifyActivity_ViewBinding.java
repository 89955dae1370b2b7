/*
 * Connects OrderConfirmOrModifyActivity to its layout: the order-item list and toolbar views go
 * into its fields, and taps on the confirm-or-modify button go to onViewClicked. The button view
 * is also kept here so unbind can remove its listener. Both constructors end in the two-argument
 * one, which sets the fields in order. Unbind nulls the six fields first and then detaches and
 * drops the button listener.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.OrderOperationType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderConfirmOrModifyContract;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.di.component.OrderConfirmOrModifyComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.adapter.OrderConfirmModifyListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of OrderConfirmOrModifyActivity into its fields and its click handlers, and clears them again on unbind.
 */
public class OrderConfirmOrModifyActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a later call throws.
   */
  private OrderConfirmOrModifyActivity target;

  /**
   * The only view kept here, because it is the only one with a listener to remove.
   */
  private View view_bt_confirm_modify;

  public OrderConfirmOrModifyActivity_ViewBinding(OrderConfirmOrModifyActivity target) {
    // Uses the decor view as root, so the activity's layout must be in its window before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmOrModifyActivity_ViewBinding(final OrderConfirmOrModifyActivity target, View source) {
    this.target = target;

    View view;
    // Lookups go in this order, so a missing id throws with earlier fields set and the rest still
    // null.
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", RecyclerView.class);
    // One lookup gives both the btConfirmModify field and the view that gets the click listener.
    // castView then requires a Button.
    view = Utils.findRequiredView(source, R.id.bt_confirm_modify, "field 'btConfirmModify' and method 'onViewClicked'");
    target.btConfirmModify = Utils.castView(view, R.id.bt_confirm_modify, "field 'btConfirmModify'", Button.class);
    view_bt_confirm_modify = view;
    // Debounced, so a fast double tap on confirm calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the tapped view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right must be an ImageView for this screen, or binding throws here.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmOrModifyActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so anything that reads them after unbind
    // sees null.
    target.rvOrderItems = null;
    target.btConfirmModify = null;
    target.toolbar = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    // Detaching the listener ends the anonymous class's hold on the activity, and nulling the
    // field lets the view go.
    view_bt_confirm_modify.setOnClickListener(null);
    view_bt_confirm_modify = null;
  }
}
