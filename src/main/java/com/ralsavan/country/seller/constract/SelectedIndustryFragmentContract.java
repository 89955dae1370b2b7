/*
 * Declares the contract for a paged order-list fragment by OrderStatusType. It matches
 * SelectIndustryFragmentContract except that the View has no getRefreshLoadMoreAdapter. The
 * presenter implements the order delegate listeners and the RefreshLoadMoreAdapter listeners, so
 * one object handles adapter events. Pages come from an Observable per PageInfoModel and are
 * converted to adapter items by a separate Function.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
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

public class SelectedIndustryFragmentContract extends BaseStateConstract{
    /**
     * This View declares no getRefreshLoadMoreAdapter, so the adapter is not exposed to the
     * presenter through the contract.
     */
    public interface View extends BaseStateConstract.View<Presenter>{

        RxFragment getRxFragment();

        OrderStatusType getOrderStatus();

        /**
         * The first page and later pages use separate callbacks, so the view can replace or
         * append.
         */
        void refreshOrderListSuccess(List<BaseAdapterItem> baseAdapterItems);

        void showEmptyDataView();

        void loadMoreOrderListSuccess(List<BaseAdapterItem> baseAdapterItems);

        void onOrderDetails(OrderListOrderModel orderListOrderModel);

        void showDialogOrderCancel(OrderMGListStatusItem data);

        void showDialogOrderDelete(OrderMGListStatusItem data);

        void toReceiptPaymentPage(OrderMGListStatusItem data);

        void toConfirmOrderPage(OrderMGListStatusItem data);

        void toModifyOrderPage(OrderMGListStatusItem data);

        void toDeliveryOrderPage(OrderMGListStatusItem data);

    }

    /**
     * Mixing in the listener interfaces lets the presenter be registered directly with the adapter
     * and its delegates.
     */
    public interface Presenter extends BaseStateConstract.Presenter<SelectedIndustryFragmentContract.View> , OrderMGOrderItemDelegate.OnOptionListener
            , OrderMGOrderStatusDelegate.OnOptionListener
            , RefreshLoadMoreAdapter.OnLoadMoreBottomListener
            , RefreshLoadMoreAdapter.OnRefreshStateListener {

        /**
         * The PageInfoModel picks the page; mapping to rows is left to handleOrderListFunction.
         */
        Observable<OrderListResultModel> getOrderListResultObservable(PageInfoModel pageInfo);

        /**
         * An RxJava Function meant for map on the page observable, producing BaseAdapterItem rows.
         */
        Function<OrderListResultModel, List<BaseAdapterItem>> handleOrderListFunction();

        void onRefreshAfterOperation(OrderStatusType type);

        void deleteOrder(OrderMGListStatusItem data);

        void cancelOrder(OrderMGListStatusItem data);

        void onRefresh();

        void loadMoreOrderList();

        void refreshOrderList();

        OrderListResultModel getOrderListResultModel();

        /**
         * Setter/getter pair keeping a single order item in the presenter.
         */
        void setFocusedOrderItem(OrderMGListStatusItem data);

        OrderMGListStatusItem getFocusedOrderItem();

    }

    /**
     * Its method signature matches onUpdateOrderCatCount on SelectIndustryContract.Presenter.
     */
    public interface OrderOptionListener{
        void onUpdateOrderCatCount(OrderListAllStateCountModel orderListAllStateCountModel);
    }

}
