/*
 * Presenter for an order detail screen. It loads one order through the injected repository, keeps
 * the result in a field, and turns it into lists of adapter items for one of three tabs (details,
 * payment, logistics) that the view renders. getOrderDetail must run first, or onCreate must
 * restore a saved model, because the button handlers, the tab callbacks and cancel/delete all read
 * the stored order. Repository and list-building work is subscribed on the io scheduler and
 * delivered on the Android main thread, with a loading dialog shown while it runs. A one-second
 * interval started in the constructor counts down times collected while building the details tab
 * and posts each tick on the event bus.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.OrderDetailsViewStatus;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderDetailContract;
import com.ralsavan.country.seller.data.model.OrderDeliveryNoticeModel;
import com.ralsavan.country.seller.data.model.OrderDeliveryRecordModel;
import com.ralsavan.country.seller.data.model.OrderDetailsGoodsModel;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.OrderPaymentRecordModel;
import com.ralsavan.country.seller.data.model.PaymentToSellerRecordModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageGroupDealCountdown;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtBuyerSupplierInfoForOrderDetailModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtDetailFooterModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtDetailGoodItemModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtDetailLogisticsNoRecordModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtDetailOptionModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtDetailPaymentNoRecordModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtLogisticsRecordModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtOrderBasicInfoModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtPayRecordBankCheckCashModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtPayRecordCashModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtPayRecordModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtPayRecordOnlineModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtPayRecordWalletCreditModel;
import com.ralsavan.country.seller.data.model.order.detail.OrderDtPayRecordMpesaModel;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.activity.PaymentActivity;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtOrderOptionsDelegate;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Activity-scoped presenter; it also acts as the option delegate's listener, so choosing a tab in
 * the option row calls back onDetailViewChecked, onPaymentViewChecked or onLogisticsViewChecked
 * here.
 */
@PerActivity
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter, OrderAdtOrderOptionsDelegate.OnOptionListener {

    private static final String TAG = OrderDetailPresenter.class.getSimpleName();

    /**
     * Bundle key for the loaded order. onSaveInstanceState writes under it and onCreate reads it
     * back, so both must keep using this same key.
     */
    String TAG_ORDER_DETAILS_RESULT = "TAG_ORDER_DETAILS_RESULT";

    /**
     * Field-injected repository used for loading, cancelling and deleting; it is only usable after
     * injection has run, not inside the constructor.
     */
    @Inject
    IOrderMGReposity orderMGReposity;


    /**
     * Last loaded order. It is set in getOrderDetail's doOnNext on the io thread or restored in
     * onCreate, and stays null until one of those has happened.
     */
    private OrderDetailsResultModel orderDetailsResultModel;

    /**
     * Item list from the most recent full load through getOrderDetail; tab switches build new
     * lists without replacing this one.
     */
    private List<BaseAdapterItem> dataList;

    /**
     * Countdown entries keyed by the order's hashCode() plus 1, each holding remaining
     * milliseconds. The details mapping adds entries, and every interval tick subtracts 1000 from
     * entries above one second. Both of these run off the main thread.
     */
    private SparseArray<Long> groupDealUserArray = new SparseArray<>();

    /**
     * Holds the countdown subscription so that onDestroy can dispose it.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    @Inject
    public OrderDetailPresenter(@ActivityContext Context context, OrderDetailContract.View view) {
        super(context, view);
        // The countdown starts at construction, before any order is loaded. While
        // groupDealUserArray is empty, each tick loops over nothing and posts no event.
        initCountDowner();
    }

    /**
     * Subscribes to the view's button streams. Cancel and delete only open confirmation dialogs;
     * the requests themselves are sent by cancelOrder and deleteOrder. Confirm, modify, delivery
     * and receipt read orderDetailsResultModel when clicked, so an order must already be loaded or
     * restored by then.
     */
    @Override
    public void initOrderOptionsEvent() {
        view.getCancelObservable()
                .subscribe(new io.reactivex.functions.Consumer<Unit>() {
                    @Override
                    public void accept(Unit aVoid) throws Exception {
                        view.showDialogOrderCancel();
                    }
                });

        view.getDeleteObservable()
                .subscribe(new io.reactivex.functions.Consumer<Unit>() {
                    @Override
                    public void accept(Unit aVoid) throws Exception {
                        view.showDialogOrderDelete();
                    }
                });

        view.getConfirmObservable()
                .subscribe(new io.reactivex.functions.Consumer<Unit>() {
                    @Override
                    public void accept(Unit aVoid) throws Exception {
                        // Only the order id is passed on; the confirm page gets nothing else from
                        // this presenter.
                        view.toConfirmOrderPage(orderDetailsResultModel.getOrder().getId());
                    }
                });

        view.getModifyObservable()
                .subscribe(new io.reactivex.functions.Consumer<Unit>() {
                    @Override
                    public void accept(Unit aVoid) throws Exception {
                        view.toModifyOrderPage(orderDetailsResultModel.getOrder().getId());
                    }
                });

        view.getDeliveryObservable()
                .subscribe(new io.reactivex.functions.Consumer<Unit>() {
                    @Override
                    public void accept(Unit aVoid) throws Exception {
                        view.toDeliveryOrderPage(orderDetailsResultModel.getOrder().getId());
                    }
                });

        view.getBtReceiptObservable()
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit aVoid) throws Exception {

                        // The payment screen gets the view's current order status, the order id,
                        // the logged-in user's id and the order total. All of these are read at
                        // click time, so they reflect the latest loaded order.
                        Intent intent = PaymentActivity.newStartIntent(
                                ctxRef.get(),
                                view.getOrderStatus(),
                                orderDetailsResultModel.getOrder().getId(),
                                UserInfo.getInstance().getUserInfo().getId(),
                                orderDetailsResultModel.getOrder().getOrderTotalAmount());

                        ctxRef.get().startActivity(intent);
                    }
                });
    }

    /**
     * Sends a cancel request for the stored order's id. The dialog is shown on start and dismissed
     * in onNext or onError; onComplete has nothing to do because onNext already dismissed it.
     */
    @Override
    public void cancelOrder() {
        orderMGReposity.cancelOrder(orderDetailsResultModel.getOrder().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        dimissLoadingDialog();
                        view.cancelOrderSuccessfully();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then the dialog is
                        // closed and the error message is shown as a toast.
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as cancelOrder, but it calls deleteOrder and reports view.deleteOrderSuccessfully
     * on success.
     */
    @Override
    public void deleteOrder() {
        orderMGReposity.deleteOrder(orderDetailsResultModel.getOrder().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        dimissLoadingDialog();
                        view.deleteOrderSuccessfully();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Full load. The order is fetched, stored, turned into the details-tab list, stored again as
     * dataList, and then handed to the view on the main thread. The error hooks below choose which
     * error screen is shown.
     */
    @Override
    public void getOrderDetail(Long orderId) {
        orderMGReposity.getOrderDetail(orderId)
                .doOnNext(new Consumer<OrderDetailsResultModel>() {
                    @Override
                    public void accept(OrderDetailsResultModel orderDetailsResultModel) throws Exception {
                        // Stored before the mapping so that onNext's initOrderOptions, the button
                        // handlers and later tab switches all read this same order.
                        OrderDetailPresenter.this.orderDetailsResultModel = orderDetailsResultModel;
                    }
                })
                //使用compose转化
                .compose(new ObservableTransformer<OrderDetailsResultModel, List<BaseAdapterItem>>() {
                    @Override
                    public Observable<List<BaseAdapterItem>> apply(Observable<OrderDetailsResultModel> upstream) {
                        return initDetailsPartData(upstream);
                    }
                })
                .doOnNext(new Consumer<List<BaseAdapterItem>>() {
                    @Override
                    public void accept(List<BaseAdapterItem> baseAdapterItems) throws Exception {
                        dataList = baseAdapterItems;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<BaseAdapterItem>>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // On success the dialog is closed here on completion rather than in
                        // onNext; the error path closes it in onError instead.
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(List<BaseAdapterItem> baseAdapterItems) {
                        // Order of calls: make the data view visible, hand it the list, then build
                        // the option buttons from the order stored in doOnNext.
                        view.showDataView();
                        view.getOrderDetailSuccessfully(baseAdapterItems);
                        view.initOrderOptions(orderDetailsResultModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // Server errors and, below, other errors both show STATE_ERROR_SERVER;
                        // only network errors show STATE_ERROR_NET.
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        view.showErrorView(ViewStateType.STATE_ERROR_NET);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }
                });
    }

    /**
     * Builds the details-tab list in this order: basic info, option row marked VIEW_DETAILS,
     * buyer/supplier info, one item per goods line, footer. For example, an order with 2 goods
     * lines gives 6 items. It also registers the order in the countdown array as a side effect of
     * mapping.
     */
    @Override
    public Observable<List<BaseAdapterItem>> initDetailsPartData(Observable<OrderDetailsResultModel> orderDetailsResultModelObservable) {
        return orderDetailsResultModelObservable
                .map(new Function<OrderDetailsResultModel, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(OrderDetailsResultModel orderDetailsResultModel) throws Exception {
                        List<BaseAdapterItem> orderPartData = new ArrayList<>();

                        //数据填充
                        OrderAdtOrderBasicInfoModel orderItem = new OrderAdtOrderBasicInfoModel();
                        orderItem.orderDetailsResultModel = orderDetailsResultModel;
                        orderPartData.add(orderItem);

                        OrderAdtDetailOptionModel optionModel = new OrderAdtDetailOptionModel();
                        optionModel.orderDetailsResultModel = orderDetailsResultModel;
                        optionModel.orderDetailsViewStatus = OrderDetailsViewStatus.VIEW_DETAILS;
                        orderPartData.add(optionModel);

                        OrderAdtBuyerSupplierInfoForOrderDetailModel buyerSupplierInfoItem = new OrderAdtBuyerSupplierInfoForOrderDetailModel();
                        buyerSupplierInfoItem.orderDetailsResultModel = orderDetailsResultModel;
                        orderPartData.add(buyerSupplierInfoItem);

                        // getItems() is iterated without a null check, so a null list throws
                        // inside map and ends the stream through onError instead of producing a
                        // list.
                        List<OrderDetailsGoodsModel> items = orderDetailsResultModel.getItems();
                        for (OrderDetailsGoodsModel goodModel : items) {

                            OrderAdtDetailGoodItemModel goodItem = new OrderAdtDetailGoodItemModel();
                            goodItem.orderDetailsGoodsModel = goodModel;
                            goodItem.orderDetailsResultModel = orderDetailsResultModel;

                            orderPartData.add(goodItem);
                        }

                        OrderAdtDetailFooterModel footerItem = new OrderAdtDetailFooterModel();
                        footerItem.orderDetailsResultModel = orderDetailsResultModel;
                        orderPartData.add(footerItem);

                        // Only a positive received time is registered. Multiplying by 1000L gives
                        // the milliseconds the countdown subtracts 1000 from each second; for
                        // example, 90 becomes 90000, which is then posted as 89000, 88000 and so
                        // on. Rebuilding the details tab puts the same key again and resets the
                        // remaining time.
                        if (orderDetailsResultModel.getOrder().getReceivedTime() > 0) {
                            groupDealUserArray.put(orderDetailsResultModel.getOrder().hashCode() + 1, orderDetailsResultModel.getOrder().getReceivedTime() * 1000L);
                        }

                        return orderPartData;
                    }
                });
    }

    /**
     * Builds the payment-tab list: basic info, option row marked VIEW_PAYMENT, then records from
     * only the first non-empty source in this order: collecting records, receipt records, M-Pesa
     * info, and otherwise a single no-record placeholder.
     */
    @Override
    public Observable<List<BaseAdapterItem>> initPaymentPartData(Observable<OrderDetailsResultModel> orderDetailsResultModelObservable) {
        return orderDetailsResultModelObservable
                .map(new Function<OrderDetailsResultModel, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(OrderDetailsResultModel orderDetailsResultModel) throws Exception {
                        List<BaseAdapterItem> orderPartData = new ArrayList<>();

                        OrderAdtOrderBasicInfoModel orderItem = new OrderAdtOrderBasicInfoModel();
                        orderItem.orderDetailsResultModel = orderDetailsResultModel;
                        orderPartData.add(orderItem);

                        OrderAdtDetailOptionModel optionModel = new OrderAdtDetailOptionModel();
                        optionModel.orderDetailsResultModel = orderDetailsResultModel;
                        optionModel.orderDetailsViewStatus = OrderDetailsViewStatus.VIEW_PAYMENT;
                        orderPartData.add(optionModel);

                        List<OrderPaymentRecordModel> collectingOrderList = orderDetailsResultModel.getCollectingOrderList();
                        List<PaymentToSellerRecordModel> receiptRecordList = orderDetailsResultModel.getReceiptRecordList();

                        if (collectingOrderList != null && collectingOrderList.size() > 0) {

                            for (final OrderPaymentRecordModel collectingOrderRecordModel : collectingOrderList) {
                                OrderAdtPayRecordModel payRecord = null;
                                // Payment type picks the row model: 0 gives the online row, 1 to 3
                                // the bank/check/cash row, and 4 or 5 the wallet/credit row. All
                                // three rows carry both the order and the record.
                                switch (collectingOrderRecordModel.getPaymentType()) {
                                    case 0:
                                        payRecord = new OrderAdtPayRecordOnlineModel();
                                        payRecord.orderResultModel = orderDetailsResultModel;
                                        payRecord.paymentRecordModel = collectingOrderRecordModel;
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        payRecord = new OrderAdtPayRecordBankCheckCashModel();
                                        payRecord.orderResultModel = orderDetailsResultModel;
                                        payRecord.paymentRecordModel = collectingOrderRecordModel;
                                        break;
                                    case 4:
                                    case 5:
                                        payRecord = new OrderAdtPayRecordWalletCreditModel();
                                        payRecord.orderResultModel = orderDetailsResultModel;
                                        payRecord.paymentRecordModel = collectingOrderRecordModel;
                                        break;
                                    default:
                                        // Any other type aborts the whole list. When called
                                        // through displayPaymentData, subscribeUpdateData's
                                        // onError only closes the dialog and logs, so the view
                                        // keeps its previous items.
                                        throw new IllegalStateException("Payment type error : " + collectingOrderRecordModel);
                                }
                                orderPartData.add(payRecord);
                            }
                        } else if (receiptRecordList != null && receiptRecordList.size() > 0) {
                            for (final PaymentToSellerRecordModel toSellerRecordModel : receiptRecordList) {
                                OrderAdtPayRecordCashModel payRecord = new OrderAdtPayRecordCashModel();
                                payRecord.orderResultModel = orderDetailsResultModel;
                                payRecord.paymentToSellerRecordModel = toSellerRecordModel;
                                orderPartData.add(payRecord);
                            }
                        } else if (orderDetailsResultModel.getMpesaPaymentInfo() != null) {
                            OrderDtPayRecordMpesaModel mpesaRecord = new OrderDtPayRecordMpesaModel();
                            mpesaRecord.orderResultModel = orderDetailsResultModel;
                            mpesaRecord.mpesaPaymentInfoModel = orderDetailsResultModel.getMpesaPaymentInfo();
                            orderPartData.add(mpesaRecord);
                        } else {
                            // The placeholder carries no order data; it only marks that there is
                            // nothing to list.
                            OrderAdtDetailPaymentNoRecordModel noRecordItem = new OrderAdtDetailPaymentNoRecordModel();
                            orderPartData.add(noRecordItem);
                        }

                        return orderPartData;
                    }
                });

    }

    /**
     * Builds the logistics-tab list: basic info, option row marked VIEW_DELIVERY, then delivery
     * records whose source depends on whether the warehouse is enabled, or a no-record placeholder
     * when there are none.
     */
    @Override
    public Observable<List<BaseAdapterItem>> initLogisticsPartData(Observable<OrderDetailsResultModel> orderDetailsResultModelObservable) {
        return orderDetailsResultModelObservable
                .map(new Function<OrderDetailsResultModel, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(OrderDetailsResultModel orderDetailsResultModel) throws Exception {
                        List<BaseAdapterItem> orderPartData = new ArrayList<>();

                        OrderAdtOrderBasicInfoModel orderItem = new OrderAdtOrderBasicInfoModel();
                        orderItem.orderDetailsResultModel = orderDetailsResultModel;
                        orderPartData.add(orderItem);

                        OrderAdtDetailOptionModel optionModel = new OrderAdtDetailOptionModel();
                        optionModel.orderDetailsResultModel = orderDetailsResultModel;
                        optionModel.orderDetailsViewStatus = OrderDetailsViewStatus.VIEW_DELIVERY;
                        orderPartData.add(optionModel);

                        // With the warehouse enabled, each record is nested inside a delivery
                        // notice, and notices whose getDeliveryList() is null are skipped. For
                        // example, 3 notices with one null record give 2 logistics rows.
                        if (orderDetailsResultModel.isWarehouseEnabled()) {

                            List<OrderDeliveryNoticeModel> deliveryNotices = orderDetailsResultModel.getDeliveryNotices();

                            List<OrderDeliveryRecordModel> deliveryLists = new ArrayList<>();

                            if (deliveryNotices != null && deliveryNotices.size() > 0) {
                                for (OrderDeliveryNoticeModel noticeModel : deliveryNotices) {
                                    if (noticeModel.getDeliveryList() != null) {
                                        deliveryLists.add(noticeModel.getDeliveryList());
                                    }
                                }
                                // Notices that exist but all lack a record still produce the
                                // placeholder, the same as having no notices at all.
                                if (deliveryLists.size() > 0) {
                                    for (OrderDeliveryRecordModel recordModel : deliveryLists) {
                                        OrderAdtLogisticsRecordModel logisticsRecord = new OrderAdtLogisticsRecordModel();
                                        logisticsRecord.orderDeliveryRecordModel = recordModel;
                                        logisticsRecord.orderResultModel = orderDetailsResultModel;
                                        orderPartData.add(logisticsRecord);
                                    }
                                } else {
                                    OrderAdtDetailLogisticsNoRecordModel noRecordItem = new OrderAdtDetailLogisticsNoRecordModel();
                                    orderPartData.add(noRecordItem);
                                }
                            } else {
                                OrderAdtDetailLogisticsNoRecordModel noRecordItem = new OrderAdtDetailLogisticsNoRecordModel();
                                orderPartData.add(noRecordItem);
                            }

                        } else {

                            // Without the warehouse, records come straight from the order's
                            // delivery list.
                            List<OrderDeliveryRecordModel> deliveryLists = orderDetailsResultModel.getDeliveryLists();

                            if (deliveryLists != null && deliveryLists.size() > 0) {

                                for (OrderDeliveryRecordModel recordModel : deliveryLists) {
                                    OrderAdtLogisticsRecordModel logisticsRecord = new OrderAdtLogisticsRecordModel();
                                    logisticsRecord.orderDeliveryRecordModel = recordModel;
                                    logisticsRecord.orderResultModel = orderDetailsResultModel;
                                    orderPartData.add(logisticsRecord);
                                }

                            } else {

                                OrderAdtDetailLogisticsNoRecordModel noRecordItem = new OrderAdtDetailLogisticsNoRecordModel();
                                orderPartData.add(noRecordItem);
                            }
                        }
                        return orderPartData;
                    }
                });
    }


    /**
     * Rebuilds the details tab from a model already in memory, with no network call. The result
     * goes to view.updateOrderData, not getOrderDetailSuccessfully, so the option buttons are not
     * rebuilt. RxJava 2's Observable.just rejects a null model with a NullPointerException, so an
     * order must be loaded or restored first.
     */
    @Override
    public void displayDetailsData(OrderDetailsResultModel orderDetailsResultModel) {
        initDetailsPartData(Observable.just(orderDetailsResultModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribeUpdateData());
    }

    /**
     * Same as displayDetailsData, but for the payment list; it uses the same null precondition and
     * the same observer.
     */
    @Override
    public void displayPaymentData(OrderDetailsResultModel orderDetailsResultModel) {
        initPaymentPartData(Observable.just(orderDetailsResultModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribeUpdateData());
    }

    /**
     * Same as displayDetailsData, but for the logistics list.
     */
    @Override
    public void displayLogisticsData(OrderDetailsResultModel orderDetailsResultModel) {
        initLogisticsPartData(Observable.just(orderDetailsResultModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribeUpdateData());
    }

    /**
     * Returns a new plain Observer for each tab rebuild. The dialog is shown on subscribe and
     * closed in onNext or onError. Errors are only logged, so a failed rebuild leaves the view's
     * previous list unchanged.
     */
    @Override
    public Observer<List<BaseAdapterItem>> subscribeUpdateData() {
        return new Observer<List<BaseAdapterItem>>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onNext(List<BaseAdapterItem> baseAdapterItems) {
                dimissLoadingDialog();
                view.updateOrderData(baseAdapterItems);
            }

            @Override
            public void onError(Throwable e) {
                dimissLoadingDialog();
                LoggerUtils.d(TAG, "onError : " + e);
            }

            @Override
            public void onComplete() {

            }
        };

    }

    /**
     * Called by the option delegate when the details tab is chosen; the list is rebuilt from the
     * stored order.
     */
    @Override
    public void onDetailViewChecked(OrderAdtDetailOptionModel orderOptionModel) {
        LoggerUtils.d(TAG, "detail view");
        displayDetailsData(orderDetailsResultModel);
    }

    /**
     * On each tick, every entry above 1000 ms is reduced by 1000, and a MessageGroupDealCountdown
     * with the key, the new remaining time and a type of 1 is posted. For example, 3000 posts 2000
     * and then 1000. On the next tick the entry stays at 1000 and nothing more is posted. Entries
     * are never removed. The work happens in map, and the final consumer does nothing.
     */
    private void initCountDowner() {
        Disposable countDisposable = getCountDownObservable()
                .map(new Function<Long, SparseArray<Long>>() {
                    @Override
                    public SparseArray<Long> apply(Long timeStamp) throws Exception {
                        for (int i = 0; i < groupDealUserArray.size(); i++) {
                            int key = groupDealUserArray.keyAt(i);
                            Long time = groupDealUserArray.get(key);
                            // Every stored value is a non-null long put by this class, so the
                            // auto-unboxing here does not meet a null.
                            if (time > 1000L) {
                                groupDealUserArray.put(key, time - 1000L);
                                MessageGroupDealCountdown countdown = new MessageGroupDealCountdown(key, time - 1000L, 1);
                                EventBusUtils.getDefaultBus().post(countdown);
                            } else {
                                if (time <= 1000L) {
                                    continue;
                                }
                            }
                        }
                        return groupDealUserArray;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SparseArray<Long>>() {
                    @Override
                    public void accept(SparseArray<Long> countdownData) throws Exception {

                    }
                });

        // clear() disposes anything the composite already holds before the new subscription is
        // added, so the composite holds only this countdown.
        subscriptions.clear();
        subscriptions.add(countDisposable);
    }

    /**
     * Emits 0, 1, 2 and so on once a second on the interval's own scheduler. The emitted value is
     * ignored by the countdown, which subtracts a fixed 1000 per tick. The Flowable round-trip
     * with DROP discards ticks that arrive while downstream has not requested more.
     */
    public Observable<Long> getCountDownObservable() {

        return Observable.interval(1, TimeUnit.SECONDS)
                .toFlowable(BackpressureStrategy.DROP)
                .toObservable();

    }

    /**
     * Called by the option delegate when the payment tab is chosen; the payment list is rebuilt
     * from the stored order.
     */
    @Override
    public void onPaymentViewChecked(OrderAdtDetailOptionModel orderOptionModel) {
        LoggerUtils.d(TAG, "payment view");
        displayPaymentData(orderDetailsResultModel);
    }

    /**
     * Called by the option delegate when the logistics tab is chosen; the logistics list is
     * rebuilt from the stored order.
     */
    @Override
    public void onLogisticsViewChecked(OrderAdtDetailOptionModel orderOptionModel) {
        LoggerUtils.d(TAG, "logistics view");
        displayLogisticsData(orderDetailsResultModel);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Restoring only the order lets the handlers and tab switches work again. dataList and the
     * countdown entries are not restored here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // This only works because OrderDetailsResultModel is Parcelable; a null saved value
            // leaves the field null.
            orderDetailsResultModel = savedInstanceState.getParcelable(TAG_ORDER_DETAILS_RESULT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves whatever order is held, which is null if no load has finished;
        // Bundle.putParcelable accepts null.
        outState.putParcelable(TAG_ORDER_DETAILS_RESULT, orderDetailsResultModel);
    }

    @Override
    public void onStop() {

    }

    /**
     * Disposes the countdown so that ticks stop posting events. The button subscriptions and
     * request subscribers are not held in this composite.
     */
    @Override
    public void onDestroy() {
        if (subscriptions != null && subscriptions.size() > 0) {
            subscriptions.clear();
        }
    }

    /**
     * Both dialog overrides simply delegate to BasePresenter's implementation.
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }
}
