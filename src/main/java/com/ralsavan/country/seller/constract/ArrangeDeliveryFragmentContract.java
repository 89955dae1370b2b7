/*
 * Declares the View and Presenter for a paged order list inside a fragment, filtered by the
 * ArrangeDeliveryListType that the View reports. The View hands the Presenter its RxFragment,
 * swipe container, RecyclerView and both adapters, so the Presenter can drive them directly.
 * Results come back through refreshArrangeDeliverySuccess, loadMoreArrangeDeliverySuccess or
 * showEmptyDataView. The Presenter also serves as the product option listener and as
 * RefreshLoadMoreAdapter's load-more and refresh-state listener, so that adapter's error, no-data
 * and click events all land on it.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.common.types.ArrangeDeliveryListType;
import com.ralsavan.country.seller.data.model.ArrangeDeliveryListParam;
import com.ralsavan.country.seller.data.model.ArrangeDeliveryListResultModel;
import com.ralsavan.country.seller.data.model.OrderListOrderModel;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.presentation.view.adapter.ArrangeDeliveryListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductListDelegate;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class ArrangeDeliveryFragmentContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {

        /**
         * The RxFragment is exposed so that Presenter subscriptions can be bound to the fragment
         * lifecycle through rxlifecycle.
         */
        RxFragment getRxFragment();

        SwipeRefreshLayout getSrlContainer();

        RecyclerView getRvItems();

        ArrangeDeliveryListAdapter getAdapter();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();

        ArrangeDeliveryListType getType();

        void refreshArrangeDeliverySuccess(List<OrderListOrderModel> orderModels);

        void loadMoreArrangeDeliverySuccess(List<OrderListOrderModel> orderModels);

        void showEmptyDataView();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View>, ProductListDelegate.OnOptionListener,
            RefreshLoadMoreAdapter.OnLoadMoreBottomListener,
            RefreshLoadMoreAdapter.OnRefreshStateListener {

        void onRefresh();

        void loadMoreProductList();

        /**
         * The subscriber is typed to a list of OrderListOrderModel, the same type that both View
         * success callbacks accept.
         */
        BaseHttpSubscriber<List<OrderListOrderModel>> getArrangeDeliveryListSubscriber();

        ArrangeDeliveryListResultModel getArrangeDeliveryListResultModel();

        Map<Long, ProductModel> getTempProducts();

        @Override
        void onRefreshErrorNetwork();

        @Override
        void onRefreshNoData();

        @Override
        void onRefreshClicked();

        @Override
        void onLoadMoreRequest();

        @Override
        void onLoadMoreClicked();

        @Override
        void onErrorServerRequest();

        @Override
        void onErrorNetworkRequest();

        @Override
        void onNoDataRequest();

        @Override
        void onErrorCustomRequest();

        void onDismiss();

        void onCannel();

        @Override
        void onRefreshErrorServer();

        @Override
        void onRefreshErrorCustom();

        @Override
        void onRefreshing();

        /**
         * Returns an Observable instead of delivering to the View, so the caller decides when to
         * subscribe and where the result goes.
         */
        Observable<ArrangeDeliveryListResultModel> getDeliveryList(ArrangeDeliveryListParam param);
    }
}
