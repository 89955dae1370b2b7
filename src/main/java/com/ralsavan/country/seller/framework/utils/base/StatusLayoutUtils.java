package com.ralsavan.country.seller.framework.utils.base;

import android.view.ViewGroup;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

public class StatusLayoutUtils {


    /**
     * Inserts the status root at the given index of contentView; an index out of range makes
     * addView throw.
     */
    public static StatusLayoutManager getDefautlStatusLayoutManager(ViewGroup contentView, int index, int contentLayoutId, OnShowHideViewListener onShowHideViewListener,
                                                             OnRetryListener onRetryListener){

        // Retry ids must exist inside their matching layouts for onRetry to fire from those pages.
        StatusLayoutManager statusLayoutManager = StatusLayoutManager.newBuilder(RalsavanApplication.getInstance())
                .contentView(contentLayoutId)
                .loadingView(R.layout.state_loading_page)   // The layout shown while loading.
                .emptyDataView(R.layout.state_no_data_page)       // The default layout for data being null.
                .emptyDataRetryViewId(R.id.page_no_data)  // If set, can call 'onRetry'.
                .errorView(R.layout.state_server_error_retry_page)   // The default layout for loading data error.
                .netWorkErrorView(R.layout.state_net_error_retry_page)  // The default layout for loading data error caused net work.
                .errorRetryViewId( R.id.page_server_error_retry)  // If set, can call 'onRetry'.
                .netWorkErrorRetryViewId(R.id.page_net_error_retry)  // If set, can call 'onRetry'.
                .onShowHideViewListener(onShowHideViewListener)
                .onRetryListener(onRetryListener)
                .build();

        // The root is added after build, so the listeners are set before the view is attached.
        contentView.addView(statusLayoutManager.getRootLayout(), index);

        return statusLayoutManager;
    }

    /**
     * Same setup as above, but the root is appended as the last child of contentView.
     */
    public static StatusLayoutManager getDefautlStatusLayoutManager(ViewGroup contentView, int contentLayoutId, OnShowHideViewListener onShowHideViewListener,
                                                             OnRetryListener onRetryListener){

        StatusLayoutManager statusLayoutManager = StatusLayoutManager.newBuilder(RalsavanApplication.getInstance())
                .contentView(contentLayoutId)
                .loadingView(R.layout.state_loading_page)   // The layout shown while loading.
                .emptyDataView(R.layout.state_no_data_page)       // The default layout for data being null.
                .emptyDataRetryViewId(R.id.page_no_data)  // If set, can call 'onRetry'.
                .errorView(R.layout.state_server_error_retry_page)   // The default layout for loading data error.
                .netWorkErrorView(R.layout.state_net_error_retry_page)  // The default layout for loading data error caused net work.
                .errorRetryViewId( R.id.page_server_error_retry)  // If set, can call 'onRetry'.
                .netWorkErrorRetryViewId(R.id.page_net_error_retry)  // If set, can call 'onRetry'.
                .onShowHideViewListener(onShowHideViewListener)
                .onRetryListener(onRetryListener)
                .build();

        contentView.addView(statusLayoutManager.getRootLayout());

        return statusLayoutManager;
    }


}
