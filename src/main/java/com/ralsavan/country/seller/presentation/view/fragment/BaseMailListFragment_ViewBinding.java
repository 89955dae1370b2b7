/*
 * Connects a BaseMailListFragment to its inflated layout. The constructor looks up six views by
 * id, casts them into the fragment's fields, and routes clicks on the four state pages to the
 * fragment's onClick through debouncing listeners. unbind reverses this by clearing the fields and
 * the listeners, and it may run only once per binding.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class BaseMailListFragment_ViewBinding implements Unbinder {
  private BaseMailListFragment target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  private View loadingClickView;
  private View netErrorRetryClickView;
  private View serverErrorRetryClickView;
  private View noDataClickView;

  public BaseMailListFragment_ViewBinding(final BaseMailListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the message names the field and
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
    target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    loadingClickView = view;
    // The debouncing listener filters rapid repeat taps, then hands the view to target.onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    netErrorRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    serverErrorRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    noDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the refresh container take no click handler, so only their fields are assigned.
    target.rvMailList = Utils.findRequiredViewAsType(source, R.id.rv_mail_list, "field 'rvMailList'", RecyclerView.class);
    target.srlMailListContainer = Utils.findRequiredViewAsType(source, R.id.srl_mail_list_container, "field 'srlMailListContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseMailListFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.rvMailList = null;
    target.srlMailListContainer = null;

    // Removing the listeners drops the anonymous listeners that still reference the fragment.
    loadingClickView.setOnClickListener(null);
    loadingClickView = null;
    netErrorRetryClickView.setOnClickListener(null);
    netErrorRetryClickView = null;
    serverErrorRetryClickView.setOnClickListener(null);
    serverErrorRetryClickView = null;
    noDataClickView.setOnClickListener(null);
    noDataClickView = null;
  }
}
