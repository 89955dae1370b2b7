/*
 * Declares the contract for a paged order-list fragment keyed by OrderStatusType, with the same
 * members as SelectIndustryFragmentContract. The presenter implements the order row and status
 * delegate listeners and the RefreshLoadMoreAdapter listeners, so one object serves all of them.
 * Pages come from an Observable per PageInfoModel and are converted to adapter items by a separate
 * Function.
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

public class SelectProductsFeaturedFragmentContract extends BaseStateConstract{
    public interface View extends BaseStateConstract.View<Presenter>{

        RxFragment getRxFragment();

        OrderStatusType getOrderStatus();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();

        /**
         * Separate callbacks for the first page and for later pages let the view replace or append
         * items accordingly.
         */
        void refreshOrderListSuccess(List<BaseAdapterItem> baseAdapterItems);

        void showEmptyDataView();

        void loadMoreOrderListSuccess(List<BaseAdapterItem> baseAdapterItems);

        /**
         * Receives the plain OrderListOrderModel, while the dialog and navigation callbacks below
         * take OrderMGListStatusItem.
         */
        void onOrderDetails(OrderListOrderModel orderListOrderModel);

        void showDialogOrderCancel(OrderMGListStatusItem data);

        void showDialogOrderDelete(OrderMGListStatusItem data);

        void toReceiptPaymentPage(OrderMGListStatusItem data);

        void toConfirmOrderPage(OrderMGListStatusItem data);

        void toModifyOrderPage(OrderMGListStatusItem data);

        void toDeliveryOrderPage(OrderMGListStatusItem data);

    }

    /**
     * Adapter and delegate events are delivered straight to the presenter through these extended
     * listener interfaces.
     */
    public interface Presenter extends BaseStateConstract.Presenter<SelectProductsFeaturedFragmentContract.View> , OrderMGOrderItemDelegate.OnOptionListener
            , OrderMGOrderStatusDelegate.OnOptionListener
            , RefreshLoadMoreAdapter.OnLoadMoreBottomListener
            , RefreshLoadMoreAdapter.OnRefreshStateListener {

        /**
         * The PageInfoModel argument chooses which page is fetched; the emitted result still needs
         * mapping.
         */
        Observable<OrderListResultModel> getOrderListResultObservable(PageInfoModel pageInfo);

        /**
         * Returned as an RxJava Function for use with map on the page observable, giving
         * BaseAdapterItem rows.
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
         * Setter/getter pair holding one order item as presenter state.
         */
        void setFocusedOrderItem(OrderMGListStatusItem data);

        OrderMGListStatusItem getFocusedOrderItem();

    }

    /**
     * Kept outside Presenter; its method signature matches the host presenter's
     * onUpdateOrderCatCount.
     */
    public interface OrderOptionListener{
        void onUpdateOrderCatCount(OrderListAllStateCountModel orderListAllStateCountModel);
    }

}
