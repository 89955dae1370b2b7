/*
 * Defines the View and Presenter pair for a delivery list fragment with swipe refresh and
 * load-more. The View hands its adapter, RecyclerView, swipe-refresh container,
 * RefreshLoadMoreAdapter and host RxFragment to the presenter. Results come back to the View
 * through separate refresh, load-more and empty-data callbacks. The Presenter also serves as the
 * product option listener and as the bottom load-more and refresh-state listener, so one object
 * both fetches rows and reacts to list gestures.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.common.types.DeliveryListStatusType;
import com.ralsavan.country.seller.data.model.DeliveryListItemBean;
import com.ralsavan.country.seller.data.model.DeliveryListParam;
import com.ralsavan.country.seller.data.model.DeliveryListResultModel;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.presentation.view.adapter.DeliveryListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductListDelegate;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class DeliveryListFragmentContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {
        DeliveryListStatusType getType();

        DeliveryListAdapter getAdapter();

        SwipeRefreshLayout getSrlContainer();

        RecyclerView getRvItems();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();

        /**
         * Exposes the host as an rxlifecycle3 RxFragment, so requests can be bound to the
         * fragment's lifecycle.
         */
        RxFragment getRxFragment();

        /**
         * Refresh and load-more results use separate callbacks, so the view can tell a first page
         * from a following one.
         */
        void refreshProductListSuccess(List<DeliveryListItemBean> deliveryListItemBeans);

        void loadMoreProductListSuccess(List<DeliveryListItemBean> deliveryListItemBeans);

        void showEmptyDataView();
    }

    /**
     * Extending these listener interfaces means every implementation must also handle product
     * option events, bottom load-more triggers and refresh-state changes.
     */
    public interface Presenter extends BaseStateConstract.Presenter<View>, ProductListDelegate.OnOptionListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {
        BaseHttpSubscriber<List<DeliveryListItemBean>> getDeliveryListSubscriber();

        DeliveryListResultModel getDeliveryListResultModel();

        Map<Long,ProductModel> getTempProducts();

        /**
         * Returns the request as an Observable instead of subscribing to it, so the caller decides
         * threading, lifecycle binding and which subscriber consumes it.
         */
        Observable<DeliveryListResultModel> getDeliveryList(DeliveryListParam deliveryListParam);

        void onCannel();

        void onDismiss();

        void onRefresh();

        void loadMoreProductList();
    }

}
