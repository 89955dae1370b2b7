/*
 * Declares the contract for a paged order-list fragment filtered by one OrderStatusType. The
 * presenter also implements the row and status delegate OnOptionListeners and the
 * RefreshLoadMoreAdapter bottom and refresh listeners. As a result, one presenter object can be
 * registered with the adapter and its delegates. Page data comes from an Observable per
 * PageInfoModel and is turned into adapter items by a separate Function.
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

public class SelectIndustryFragmentContract extends BaseStateConstract{
    public interface View extends BaseStateConstract.View<Presenter>{

        RxFragment getRxFragment();

        OrderStatusType getOrderStatus();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();

        /**
         * Refresh and load-more each have their own callback, so an implementation can replace the
         * list on refresh and append on load-more.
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
     * Listener interfaces are mixed in here, so adapter events arrive on the presenter directly.
     */
    public interface Presenter extends BaseStateConstract.Presenter<SelectIndustryFragmentContract.View> , OrderMGOrderItemDelegate.OnOptionListener
            , OrderMGOrderStatusDelegate.OnOptionListener
            , RefreshLoadMoreAdapter.OnLoadMoreBottomListener
            , RefreshLoadMoreAdapter.OnRefreshStateListener {

        /**
         * One call per page: the PageInfoModel argument selects the page, and the result is not
         * yet mapped to list items.
         */
        Observable<OrderListResultModel> getOrderListResultObservable(PageInfoModel pageInfo);

        /**
         * Returned as an RxJava Function so it can be passed to map on the observable above,
         * turning each OrderListResultModel into BaseAdapterItem rows.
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
         * Holds one order item at a time through a setter/getter pair, with the value kept by the
         * presenter.
         */
        void setFocusedOrderItem(OrderMGListStatusItem data);

        OrderMGListStatusItem getFocusedOrderItem();

    }

    /**
     * Separate from Presenter; its one method matches
     * SelectIndustryContract.Presenter.onUpdateOrderCatCount, so a holder of that presenter can
     * receive count updates.
     */
    public interface OrderOptionListener{
        void onUpdateOrderCatCount(OrderListAllStateCountModel orderListAllStateCountModel);
    }

}
