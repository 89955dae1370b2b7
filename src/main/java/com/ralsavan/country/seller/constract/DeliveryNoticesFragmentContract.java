/*
 * Defines the View and Presenter pair for a delivery notice list fragment, with the same shape as
 * the delivery list fragment contract but with its own notice type, adapter, parameter and result
 * models. The View hands its adapter, RecyclerView, swipe-refresh container,
 * RefreshLoadMoreAdapter and host RxFragment to the presenter. It takes back refresh, load-more
 * and empty-data results. Rows in both directions are DeliveryListItemBean values, the same item
 * type the delivery list uses.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.common.types.DeliveryNoticesListType;
import com.ralsavan.country.seller.data.model.DeliveryListItemBean;
import com.ralsavan.country.seller.data.model.DeliveryNoticesParam;
import com.ralsavan.country.seller.data.model.DeliveryNoticesResultModel;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.presentation.view.adapter.DeliveryNoticesListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductListDelegate;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class DeliveryNoticesFragmentContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<DeliveryNoticesFragmentContract.Presenter> {
        DeliveryNoticesListType getType();

        DeliveryNoticesListAdapter getAdapter();

        SwipeRefreshLayout getSrlContainer();

        RecyclerView getRvItems();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();

        /**
         * The rxlifecycle3 RxFragment type lets requests started by the presenter be bound to this
         * fragment's lifecycle.
         */
        RxFragment getRxFragment();

        void refreshDeliveryNoticesSuccess(List<DeliveryListItemBean> deliveryListItemBeans);

        void loadMoreDeliveryNoticesSuccess(List<DeliveryListItemBean> deliveryListItemBeans);

        void showEmptyDataView();
    }

    /**
     * Any implementation also acts as the product option listener and as the bottom load-more and
     * refresh-state listener of RefreshLoadMoreAdapter.
     */
    public interface Presenter extends BaseStateConstract.Presenter<DeliveryNoticesFragmentContract.View>, ProductListDelegate.OnOptionListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {
        /**
         * The subscriber is typed to a list of DeliveryListItemBean, not to
         * DeliveryNoticesResultModel. If it consumes getDeliveryList, the result model must first
         * be mapped to that list.
         */
        BaseHttpSubscriber<List<DeliveryListItemBean>> getDeliveryNoticesListSubscriber();

        DeliveryNoticesResultModel getDeliveryNoticesResultModel();

        Map<Long,ProductModel> getTempProducts();

        /**
         * Takes a DeliveryNoticesParam and returns the request unsubscribed as an Observable,
         * leaving subscription and threading to the caller. It shares its name with the delivery
         * list contract's method.
         */
        Observable<DeliveryNoticesResultModel> getDeliveryList(DeliveryNoticesParam deliveryListParam);

        void onCannel();

        void onDismiss();

        void onRefresh();

        void loadMoreProductList();
    }

}
