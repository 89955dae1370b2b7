/*
 * Looks up the delivery screen's views under one root view and stores them in the activity's
 * fields. It also sends a click on the delivery button to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as that root, so the activity's content
 * view must already be set. The binding keeps the activity and the button so that unbind can null
 * every field and remove the click listener. Unbind may run only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.OrderOperationType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderDeliveryContract;
import com.ralsavan.country.seller.data.model.OrderDeliveryALPSelectionModel;
import com.ralsavan.country.seller.data.model.OrderDeliveryCarrierSelectionModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageOrderDeliveryEvents;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtDeliveryCarrierModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtDeliveryDateModel;
import com.ralsavan.country.seller.di.component.OrderDeliveryComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.WheelPickerForDeliveryCarrier;
import com.ralsavan.country.seller.framework.view.WheelPickerForDeliveryMan;
import com.ralsavan.country.seller.framework.view.WheelPickerForDeliverySimulateALP;
import com.ralsavan.country.seller.presentation.view.adapter.OrderDeliveryListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtDeliveryCarrierInfoDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtDeliveryDateDelegate;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of OrderDeliveryActivity into its fields and its click handlers, and clears them again on unbind.
 */
public class OrderDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Unbind sets it to null, and that null is how a second unbind is detected.
   */
  private OrderDeliveryActivity target;

  /**
   * Kept only so that unbind can remove the listener set on the delivery button.
   */
  private View view_bt_delivery;

  /**
   * Searches the whole window, so every id below must exist somewhere under the decor view.
   */
  public OrderDeliveryActivity_ViewBinding(OrderDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDeliveryActivity_ViewBinding(final OrderDeliveryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type. A layout that drops one of these ids therefore fails at bind time, not later
    // with a null field.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", RecyclerView.class);
    // The button is found once as a plain View and then cast, so the same object is both the
    // btDelivery field and the holder of the listener.
    view = Utils.findRequiredView(source, R.id.bt_delivery, "field 'btDelivery' and method 'onViewClicked'");
    target.btDelivery = Utils.castView(view, R.id.bt_delivery, "field 'btDelivery'", Button.class);
    view_bt_delivery = view;
    // The debouncing listener lets one click through and ignores the rest until the next frame, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the lines below can still
    // reach the activity.
    OrderDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later unbind fails the check above and throws, instead of
    // touching the views again.
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.flMainContent = null;
    target.rvOrderItems = null;
    target.btDelivery = null;
    // Removing the listener releases the anonymous class, which holds the activity, from the
    // button.
    view_bt_delivery.setOnClickListener(null);
    view_bt_delivery = null;
  }
}
