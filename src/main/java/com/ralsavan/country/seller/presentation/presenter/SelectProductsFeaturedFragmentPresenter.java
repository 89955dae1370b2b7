/*
 * Shows one status tab of a seller's order list and runs the cancel and delete actions on its
 * rows. getOrderListResultObservable builds a request from the current user, the supplier role and
 * the view's order status, then fetches a page through the injected repository. On a good reply it
 * stores the result, the per-status counts and the page info in fields, and
 * handleOrderListFunction flattens the orders into adapter rows. Cancel and delete run on the io
 * scheduler, report back on the main thread, stay bound to the fragment lifecycle and post a
 * refresh message on success. The result and counts are kept across recreation through the
 * saved-instance Bundle.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.MessageOrderMGRefresh;
import com.ralsavan.country.seller.common.types.OrderOriginType;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.RoleType;
import com.ralsavan.country.seller.constract.SelectProductsFeaturedFragmentContract;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.OrderListOrderLItemModel;
import com.ralsavan.country.seller.data.model.OrderListOrderModel;
import com.ralsavan.country.seller.data.model.OrderListParamsModel;
import com.ralsavan.country.seller.data.model.OrderListResultModel;
import com.ralsavan.country.seller.data.model.OrderMGListGoodsItem;
import com.ralsavan.country.seller.data.model.OrderMGListHeader;
import com.ralsavan.country.seller.data.model.OrderMGListStatusItem;
import com.ralsavan.country.seller.data.model.PageInfoModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerFragment;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Scoped per fragment, so one instance serves one tab and keeps its paging and focus state for
 * that tab.
 */
@PerFragment
public class SelectProductsFeaturedFragmentPresenter extends BasePresenter<SelectProductsFeaturedFragmentContract.View> implements SelectProductsFeaturedFragmentContract.Presenter {

    /**
     * Set by the members injector after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    IOrderMGReposity orderReposity;

    private static final String TAG = "SelectProductsFeaturedFragmentPresenter";

    /**
     * Bundle keys; onSaveInstanceState and onCreate must use the same key for each value or the
     * restore finds nothing.
     */
    private static final String TAG_ORDER_RESULT_DATA = "TAG_ORDER_RESULT_DATA";
    private static final String TAG_ORDER_COUNT_STATUS = "TAG_ORDER_COUNT_STATUS";

    /**
     * Replaced only when a fetch returns code 1; otherwise it keeps the last good result or the
     * restored one.
     */
    private OrderListResultModel orderListResultModel;
    private OrderListAllStateCountModel stateCountModel;

    private List<BaseAdapterItem> dataList = new ArrayList<>();
    /**
     * Rebuilt as a new list on every mapping call, so a list returned earlier is never changed by
     * a later page.
     */
    private List<BaseAdapterItem> dataListNew = new ArrayList<>();
    /**
     * onRefresh resets this to page 1, size 8; after each good fetch it is replaced by the page
     * info the server returns.
     */
    private PageInfoModel pageInfoModel;
    /**
     * Set true by onRefresh and cleared by the error and no-data handlers just before they load
     * more.
     */
    private boolean isRefresh;
    /**
     * Holds the row whose cancel, delete or confirm action was chosen last, so the code that
     * answers the dialog or page can read it back through getFocusedOrderItem.
     */
    private OrderMGListStatusItem focusedOrderItem;


    @Inject
    public SelectProductsFeaturedFragmentPresenter(@ActivityContext Context ctx, SelectProductsFeaturedFragmentContract.View view) {
        super(ctx, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bundle is null on first creation; either value read back can be null if nothing had
        // been fetched before the save.
        if (savedInstanceState != null) {
            orderListResultModel = savedInstanceState.getParcelable(TAG_ORDER_RESULT_DATA);
            stateCountModel = savedInstanceState.getParcelable(TAG_ORDER_COUNT_STATUS);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both values are written even when null; putParcelable accepts null.
        outState.putParcelable(TAG_ORDER_RESULT_DATA, orderListResultModel);
        outState.putParcelable(TAG_ORDER_COUNT_STATUS, stateCountModel);
    }


    @Override
    public OrderListResultModel getOrderListResultModel() {
        return orderListResultModel;
    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onRefreshErrorNetwork() {

    }

    @Override
    public void onRefreshErrorServer() {

    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onRefreshNoData() {

    }

    @Override
    public void cancelOrder(OrderMGListStatusItem itemModel) {
        // The row must come from handleOrderListFunction, which sets orderListOrderModel on every
        // status row; a row without it fails here.
        long orderid = itemModel.orderListOrderModel.getId();
        // bindToLifecycle ends the request with the fragment, subscribeOn(io) keeps the network
        // call off the UI thread, and observeOn(mainThread) lets the callbacks below touch dialogs
        // and toasts.
        orderReposity.cancelOrder(orderid)
                .compose(view.getRxFragment().<BaseResultBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()){

                    @Override
                    public void onStart() {
                        super.onStart();
                        SelectProductsFeaturedFragmentPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is closed either here or in onError, so every path that ends
                        // the request hides it.
                        SelectProductsFeaturedFragmentPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // The message carries this tab's order status, so whoever receives it can
                        // tell which tab the change came from.
                        MessageOrderMGRefresh msg = MessageOrderMGRefresh.newInstance(SelectProductsFeaturedFragmentPresenter.this.view.getOrderStatus());
                        EventBus.getDefault().post(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base handler runs first, then the dialog opened in onStart is closed
                        // so it does not stay up after a failure.
                        SelectProductsFeaturedFragmentPresenter.this.dimissLoadingDialog();
                        ToastUtils.show("Network error.");
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // Server errors show the exception's own message; the other error kinds
                        // show fixed text.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show("Network error.");

                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        ToastUtils.show("Server error.");

                    }
                });
    }

    @Override
    public void deleteOrder(OrderMGListStatusItem itemModel) {
        // Same pipeline and callbacks as cancelOrder, but it calls deleteOrder; success posts the
        // same refresh message.
        long orderid = itemModel.orderListOrderModel.getId();
        orderReposity.deleteOrder(orderid)
                .compose(view.getRxFragment().<BaseResultBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()){

                    @Override
                    public void onStart() {
                        super.onStart();
                        SelectProductsFeaturedFragmentPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        SelectProductsFeaturedFragmentPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        MessageOrderMGRefresh msg = MessageOrderMGRefresh.newInstance(SelectProductsFeaturedFragmentPresenter.this.view.getOrderStatus());
                        EventBus.getDefault().post(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        SelectProductsFeaturedFragmentPresenter.this.dimissLoadingDialog();
                        ToastUtils.show("Network error.");
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        ToastUtils.show("Network error.");

                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        ToastUtils.show("Server error.");

                    }
                });
    }

    @Override
    public void refreshOrderList() {

    }

    @Override
    public void loadMoreOrderList() {

    }

    @Override
    public void onRefreshAfterOperation(OrderStatusType orderStatusType) {
        // A change reported for this tab's own status always reloads it.
        if (orderStatusType == view.getOrderStatus()) {
            refreshOrderList();
            return;
        }
        // Otherwise the reload depends on this tab: ALL reloads for any status. CONFIRMING reloads
        // for PENDING_PAYMENT or PENDING_DELIVERY. PENDING_PAYMENT reloads for PENDING_DELIVERY or
        // COMPLETED, and PENDING_DELIVERY for PENDING_PAYMENT or COMPLETED. CANCELLED reloads only
        // for COMPLETED. Example: a COMPLETED change while this tab is CANCELLED reloads, but a
        // PENDING_PAYMENT change there does nothing. Tabs with no case never reload for another
        // status.
        switch (view.getOrderStatus()) {
            case ALL:
                refreshOrderList();
                break;
            case CONFIRMING:
                if (orderStatusType == OrderStatusType.PENDING_PAYMENT
                        || orderStatusType == OrderStatusType.PENDING_DELIVERY) {
                    refreshOrderList();
                }
                break;
            case PENDING_PAYMENT:
                if (orderStatusType == OrderStatusType.PENDING_DELIVERY
                        || orderStatusType == OrderStatusType.COMPLETED) {
                    refreshOrderList();
                }
                break;
            case PENDING_DELIVERY:
                if (orderStatusType == OrderStatusType.PENDING_PAYMENT
                        || orderStatusType == OrderStatusType.COMPLETED) {
                    refreshOrderList();
                }
                break;
            case CANCELLED:
                if (orderStatusType == OrderStatusType.COMPLETED) {
                    refreshOrderList();
                }
                break;
        }
    }

    @Override
    public void onOrderDetails(OrderListOrderModel itemModel) {
        view.onOrderDetails(itemModel);
    }

    @Override
    public void onMail(OrderListOrderModel itemModel) {

    }

    @Override
    public void onCancel(OrderMGListStatusItem itemModel) {
        // The row is stored before the dialog opens, so the later confirmation can reach it
        // through getFocusedOrderItem.
        focusedOrderItem = itemModel;
        view.showDialogOrderCancel(itemModel);
    }

    @Override
    public void onDelete(OrderMGListStatusItem itemModel) {
        focusedOrderItem = itemModel;
        view.showDialogOrderDelete(itemModel);
    }

    @Override
    public void onComfirm(OrderMGListStatusItem itemModel) {
        focusedOrderItem = itemModel;
        view.toConfirmOrderPage(itemModel);
    }

    @Override
    public void onModify(OrderMGListStatusItem itemModel) {
        // Unlike cancel, delete and confirm, modify, receipt and delivery pass the row straight on
        // and leave focusedOrderItem as it was.
        view.toModifyOrderPage(itemModel);
    }

    @Override
    public void onRecepit(OrderMGListStatusItem itemModel) {
        view.toReceiptPaymentPage(itemModel);
    }

    @Override
    public void onDelivery(OrderMGListStatusItem itemModel) {
        view.toDeliveryOrderPage(itemModel);
    }

    @Override
    public void onErrorServerRequest() {
        // All three error handlers do the same thing: end refresh mode and retry through
        // loadMoreOrderList.
        this.isRefresh = false;
        loadMoreOrderList();
    }

    @Override
    public void onErrorNetworkRequest() {
        this.isRefresh = false;
        loadMoreOrderList();
    }

    @Override
    public void onErrorCustomRequest() {
        this.isRefresh = false;
        loadMoreOrderList();
    }

    @Override
    public void onNoDataRequest() {
        this.isRefresh = false;
        // Moves the next page one past the current one, so page 2 gives next page 3. pageInfoModel
        // must already exist, set by onRefresh or a good fetch.
        pageInfoModel.setNextPage(pageInfoModel.getPageNo() + 1);
        loadMoreOrderList();
    }

    @Override
    public void onLoadMoreRequest() {

    }

    @Override
    public OrderMGListStatusItem getFocusedOrderItem() {
        return focusedOrderItem;
    }

    @Override
    public void setFocusedOrderItem(OrderMGListStatusItem focusedOrderItem) {
        this.focusedOrderItem = focusedOrderItem;
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

    @Override
    public void onRefresh() {
        // Both branches end with page 1 and size 8; an existing object is reused rather than
        // replaced.
        isRefresh = true;
        if (pageInfoModel == null) {
            pageInfoModel = new PageInfoModel();
            pageInfoModel.setPageNo(1);
            pageInfoModel.setPageSize(8);
        } else {
            pageInfoModel.setPageNo(1);
            pageInfoModel.setPageSize(8);
        }
        refreshOrderList();
    }

    /**
     * 将订单数据转换为列表项（头部、商品、状态）
     */
    @Override
    public Function<OrderListResultModel, List<BaseAdapterItem>> handleOrderListFunction() {
        // Each order becomes a header row, one goods row per order item, then a status row. An
        // order with 2 items gives 4 rows; 3 orders of 1 item each give 9 rows. An empty order
        // list gives an empty list.
        return new Function<OrderListResultModel, List<BaseAdapterItem>>() {
            @Override
            public List<BaseAdapterItem> apply(OrderListResultModel orderListResultModel) throws Exception {
                List<OrderListOrderModel> list = orderListResultModel.getOrderList();
                dataListNew = new ArrayList<>();

                for (OrderListOrderModel listOrderModel : list) {
                    /*--- header ---*/
                    OrderMGListHeader orderMGListHeader = new OrderMGListHeader();
                    orderMGListHeader.orderListOrderModel = listOrderModel;
                    dataListNew.add(orderMGListHeader);

                    /*---- item ----*/
                    for (OrderListOrderLItemModel orderItem : listOrderModel.getOrderItemList()) {
                        OrderMGListGoodsItem orderMGListGoodsItem = new OrderMGListGoodsItem();
                        orderMGListGoodsItem.orderListOrderModel = listOrderModel;
                        orderMGListGoodsItem.orderListOrderLItemModel = orderItem;
                        dataListNew.add(orderMGListGoodsItem);
                    }

                    /*---- status ---*/
                    OrderMGListStatusItem orderMGListStatusItem = new OrderMGListStatusItem();
                    orderMGListStatusItem.orderListOrderModel = listOrderModel;
                    dataListNew.add(orderMGListStatusItem);

                }

                return dataListNew;
            }
        };
    }

    /**
     * 请求服务器，获取订单数据
     */
    @Override
    public Observable<OrderListResultModel> getOrderListResultObservable(PageInfoModel pageInfoModel) {
        Log.i("devlog", getClass().getSimpleName() + "--getOrderListResultObservable--");
        OrderListParamsModel paramsModel = new OrderListParamsModel();
        // The user id comes from the signed-in user held by UserInfo; the role is always supplier
        // and the page values come from the argument.
        paramsModel.setUserId(UserInfo.getInstance().getUserInfo().getId());
        paramsModel.setRoleType(RoleType.SUPPLIER.getRoleType());
        paramsModel.setPageNo(pageInfoModel.getPageNo());
        paramsModel.setPageSize(pageInfoModel.getPageSize());

        OrderListParamsModel.OrderBean orderBean = new OrderListParamsModel.OrderBean();
        // The origin type is turned into a String by joining it with an empty string, because
        // setOrderOrigin takes a String.
        orderBean.setOrderOrigin(OrderOriginType.ORDER_MAKE_NORMAL.getOriginType() + "");
        // Most statuses are sent as they are. PENDING_PAYMENT and PENDING_DELIVERY are sent as
        // UNCOMPLETED with a sub-type string that picks the subset.
        orderBean.setOrderStatus(view.getOrderStatus().getOrderStatus());
        switch (view.getOrderStatus()) {
            case PENDING_PAYMENT:
                orderBean.setOrderStatus(OrderStatusType.UNCOMPLETED.getOrderStatus());
                orderBean.setUncompletedType("pendingPayment");
                break;
            case PENDING_DELIVERY:
                orderBean.setOrderStatus(OrderStatusType.UNCOMPLETED.getOrderStatus());
                orderBean.setUncompletedType("pendingDelivery");

                break;
        }

        paramsModel.setOrder(orderBean);

        return orderReposity.getOrderList(paramsModel)
                .doOnNext(new Consumer<OrderListResultModel>() {
                    @Override
                    public void accept(OrderListResultModel orderListResultModel) throws Exception {
                        if (orderListResultModel != null && orderListResultModel.getCode() == 1) {
                            SelectProductsFeaturedFragmentPresenter.this.orderListResultModel = orderListResultModel;
                            SelectProductsFeaturedFragmentPresenter.this.stateCountModel = orderListResultModel.getCountMap();
                            SelectProductsFeaturedFragmentPresenter.this.pageInfoModel = orderListResultModel.getPage();
                        } else {
                            throw new ServerException("Server error : get order list failed.");
                        }
                    }
                });
    }
}
