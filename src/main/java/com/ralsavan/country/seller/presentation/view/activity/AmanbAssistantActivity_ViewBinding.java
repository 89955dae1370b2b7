/*
 * Binds the AmanbAssistantActivity's state pages and pull-to-refresh list into its fields and
 * sends clicks on the three retry and no-data pages to its onClick method. ButterKnife's
 * required-view helpers fail with an exception if an id is missing or a view has the wrong type.
 * unbind releases the fields and listeners and may run only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshListView;

public class AmanbAssistantActivity_ViewBinding implements Unbinder {
  private AmanbAssistantActivity target;

  /**
   * These keep the three clickable pages so that unbind can remove their listeners.
   */
  private View pageServerErrorRetryClick;
  private View pageNetErrorRetryClick;
  private View pageNoDataClick;

  public AmanbAssistantActivity_ViewBinding(AmanbAssistantActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AmanbAssistantActivity_ViewBinding(final AmanbAssistantActivity target, View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // Each clickable page is fetched once, stored in the activity field and given a debounced
    // listener. All three share onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound as a field only. Its refresh callbacks are set by the activity itself.
    target.mPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.ptr_listView, "field 'mPullToRefreshView'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    AmanbAssistantActivity target = this.target;
    // Clearing the target before releasing views makes a repeated unbind throw here rather than
    // act on views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageServerErrorRetry = null;
    target.pageNetErrorRetry = null;
    target.pageNoData = null;
    target.mPullToRefreshView = null;

    // The listeners capture the activity, so they are cleared to drop that reference.
    pageServerErrorRetryClick.setOnClickListener(null);
    pageServerErrorRetryClick = null;
    pageNetErrorRetryClick.setOnClickListener(null);
    pageNetErrorRetryClick = null;
    pageNoDataClick.setOnClickListener(null);
    pageNoDataClick = null;
  }
}
