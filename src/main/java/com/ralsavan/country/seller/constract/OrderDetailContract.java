/*
 * Declares the contract for an order detail page. The presenter loads an order by id, turns the
 * result into adapter items for the details, logistics and payment sections, and handles cancel
 * and delete. The view renders the list, shows confirmation dialogs and opens the modify, confirm
 * and delivery pages for an order id.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.OrderAdtDetailListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtOrderOptionsDelegate;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import kotlin.Unit;

public class OrderDetailContract extends BaseStateConstract{

    public interface View extends BaseStateConstract.View<Presenter> {

        OrderAdtDetailListAdapter getOrderAdtDetailListAdapter();

        void onTitleBack();

        OrderStatusType getOrderStatus();

        /**
         * Each order option is exposed as an Observable of kotlin Unit, so the presenter can
         * subscribe to it as an event stream whose items carry no data.
         */
        Observable<Unit> getModifyObservable();
        Observable<Unit> getCancelObservable();
        Observable<Unit> getDeleteObservable();
        Observable<Unit> getDeliveryObservable();
        Observable<Unit> getConfirmObservable();
        Observable<Unit> getBtReceiptObservable();

        void initOrderOptions(OrderDetailsResultModel order);

        void getOrderDetailSuccessfully(List<BaseAdapterItem> dataList);

        Long getOrderId();

        void toConfirmOrderPage(Long orderId);

        void toModifyOrderPage(Long orderId);

        void showDialogOrderCancel();

        void showDialogOrderDelete();

        void deleteOrderSuccessfully();

        void cancelOrderSuccessfully();

        void toDeliveryOrderPage(Long orderId);

        void updateOrderData(List<BaseAdapterItem> obj);
    }

    public interface Presenter extends BaseStateConstract.Presenter<View>
            ,OrderAdtOrderOptionsDelegate.OnOptionListener {

        void initOrderOptionsEvent();

        void getOrderDetail(Long orderId);

        /**
         * The three init methods each take an observable of the same detail model and map it to
         * their own list of adapter items, so one loaded order can feed all three sections.
         */
        Observable<List<BaseAdapterItem>> initDetailsPartData(Observable<OrderDetailsResultModel> orderDetailsResultModelObservable);

        Observable<List<BaseAdapterItem>> initLogisticsPartData(Observable<OrderDetailsResultModel> orderDetailsResultModelObservable);

        Observable<List<BaseAdapterItem>> initPaymentPartData(Observable<OrderDetailsResultModel> orderDetailsResultModelObservable);

        void displayDetailsData(OrderDetailsResultModel o);

        /**
         * Returns an Observer of adapter-item lists, the same type that the view's updateOrderData
         * accepts.
         */
        Observer<List<BaseAdapterItem>> subscribeUpdateData();

        void displayLogisticsData(OrderDetailsResultModel o);

        void displayPaymentData(OrderDetailsResultModel o);

        void cancelOrder();

        void deleteOrder();
    }
}
