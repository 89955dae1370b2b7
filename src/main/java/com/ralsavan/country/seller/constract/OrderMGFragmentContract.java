/*
 * Declares the contract for one order list tab. The presenter builds a paged request, maps each
 * OrderListResultModel to adapter items, and hands them to the view as either a refresh or a
 * load-more result. It also answers clicks from the order item and status delegates. The view
 * supplies the status and filter that select the list, exposes its refresh layout, recycler view
 * and adapter, and opens pages or dialogs for a given order item.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.data.entity.OrderListFilterBean;
import com.ralsavan.country.seller.data.model.OrderListOrderModel;
import com.ralsavan.country.seller.data.model.OrderListResultModel;
import com.ralsavan.country.seller.data.model.OrderMGListStatusItem;
import com.ralsavan.country.seller.data.model.PageInfoModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.OrderMGOrderItemDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.OrderMGOrderStatusDelegate;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class OrderMGFragmentContract extends BaseStateConstract{

    public interface View extends BaseStateConstract.View<Presenter>{

        void onOrderDetails(OrderListOrderModel bean);

        void onMail(OrderListOrderModel bean);

        void refreshOrderListSuccess(List<BaseAdapterItem> dataList);

        void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList);

        OrderStatusType getOrderStatus();

        OrderListFilterBean getFilterBean();

        SwipeRefreshLayout getSrlDataPage();

        RecyclerView getRvOrderItems();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();

        void showEmptyDataView();

        void toDeliveryOrderPage(OrderMGListStatusItem item);

        void toConfirmOrderPage(OrderMGListStatusItem item);

        void toReceiptPaymentPage(OrderMGListStatusItem item);

        void showDialogOrderCancel(OrderMGListStatusItem orderMGListStatusItem);


        void showDialogOrderDelete(OrderMGListStatusItem orderMGListStatusItem);

        void toModifyOrderPage(OrderMGListStatusItem orderMGListStatusItem);

        RxFragment getRxFragment();
    }

    /**
     * By taking on the adapter's load-more and refresh-state listeners, the presenter can be
     * registered directly on the RefreshLoadMoreAdapter.
     */
    public interface Presenter extends BaseStateConstract.Presenter<View>
            , OrderMGOrderItemDelegate.OnOptionListener
            , OrderMGOrderStatusDelegate.OnOptionListener
            , RefreshLoadMoreAdapter.OnLoadMoreBottomListener
            , RefreshLoadMoreAdapter.OnRefreshStateListener {

        /**
         * Takes the page to fetch, so refresh and load-more can share this one request.
         */
        Observable<OrderListResultModel> getOrderListResultObservable(PageInfoModel pageInfoModel);

        void refreshOrderList();

        void loadMoreOrderList();

        /**
         * Returned as an RxJava Function so it can be passed straight to map on the result
         * observable.
         */
        Function<OrderListResultModel, List<BaseAdapterItem>> handleOrderListFunction();

        void onRefresh();

        void onRefreshAfterOperation(OrderStatusType processing);

        OrderListResultModel getOrderListResultModel();

        /**
         * The getter and setter pair lets the presenter keep one current order item between calls.
         * cancelOrder and deleteOrder need not read it, since they take their item as an argument.
         */
        OrderMGListStatusItem getFocusedOrderItem();

        void setFocusedOrderItem(OrderMGListStatusItem orderMGListStatusItem);

        void cancelOrder(OrderMGListStatusItem orderMGListStatusItem);

        void deleteOrder(OrderMGListStatusItem orderMGListStatusItem);
    }
}
