/*
 * Connects the delivery address list layout to OrderDeliveryAddressListFragment. It copies the
 * list, loading, error and empty-state views into fields. Four clickable views are routed to the
 * fragment's single onClick: the two retry pages, the no-data page and the add button. Each
 * clickable view is kept in a field here, so that unbind can detach its listener. Construction
 * does all the lookups at once, and unbind must be called only once.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderDeliveryAddressListContract;
import com.ralsavan.country.seller.data.entity.AddressEntity;
import com.ralsavan.country.seller.data.entity.AddressListResultEntity;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseNoComponentFragment;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.BasicAlertDialog;
import com.ralsavan.country.seller.presentation.presenter.OrderDeliveryAddressListPresenter;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.seller.presentation.view.adapter.OrderHomeDeliveryAddressListAdapter;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of OrderDeliveryAddressListFragment into its fields and its click handlers, and clears them again on unbind.
 */
public class OrderDeliveryAddressListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which marks the binding as cleared.
   */
  private OrderDeliveryAddressListFragment target;

  /**
   * The four view_... fields hold the views that got listeners, so unbind can detach them later.
   */
  private View view_page_net_error_retry;

  private View view_page_no_data;

  private View view_page_server_error_retry;

  private View view_bt_add;

  /**
   * A missing id or a view of the wrong class throws during construction. The message includes the
   * description string.
   */
  public OrderDeliveryAddressListFragment_ViewBinding(final OrderDeliveryAddressListFragment target, View source) {
    this.target = target;

    View view;
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // The network-error retry page is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view_page_net_error_retry = view;
    // Debounced: further clicks are ignored until the main thread re-enables clicking, so a double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets the clicked view as its argument; it must tell the four sources apart by
        // that view.
        target.onClick(p0);
      }
    });
    // The no-data page takes taps too, and they reach the same onClick as the retry pages.
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view_page_no_data = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view_page_server_error_retry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container and swipe-refresh layout are plain fields without listeners. Any refresh
    // handling is attached elsewhere.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
    // The add button has a handler but no fragment field. view_bt_add is the only reference kept
    // to it.
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onClick'");
    view_bt_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called again after the bindings are cleared.
   */
  @Override
  public void unbind() {
    OrderDeliveryAddressListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the instance already counts as unbound.
    this.target = null;

    target.rvItems = null;
    target.pbLoading = null;
    target.ivNetError = null;
    target.ivServerError = null;
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageNoData = null;
    target.pageServerErrorRetry = null;
    target.flContainer = null;
    target.srlHomeContainer = null;
    // Each anonymous listener captured the fragment. Detaching them drops the views' references to
    // it.
    view_page_net_error_retry.setOnClickListener(null);
    view_page_net_error_retry = null;
    view_page_no_data.setOnClickListener(null);
    view_page_no_data = null;
    view_page_server_error_retry.setOnClickListener(null);
    view_page_server_error_retry = null;
    // The add button is cleaned up only here, because the fragment holds no field for it.
    view_bt_add.setOnClickListener(null);
    view_bt_add = null;
  }
}
