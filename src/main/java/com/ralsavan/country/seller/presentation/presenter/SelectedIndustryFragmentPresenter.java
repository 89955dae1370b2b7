/*
 * Presents a paged list of supplier orders filtered by the status tab the view reports. It turns
 * each order into a header row, one row per goods item and a status row for the adapter. It also
 * sends cancel and delete requests through the order repository. Each successful page overwrites
 * orderListResultModel, stateCountModel and pageInfoModel; the first two are also saved to and
 * restored from the Bundle. focusedOrderItem holds the row whose cancel, delete or confirm action
 * was chosen. After a cancel or delete succeeds, an event carrying this tab's status goes out on
 * EventBus, and onRefreshAfterOperation decides from that status whether this tab reloads.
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
import com.ralsavan.country.seller.constract.SelectedIndustryFragmentContract;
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
 * Scoped per fragment; the repository is filled in by field injection after the constructor runs.
 */
@PerFragment
public class SelectedIndustryFragmentPresenter extends BasePresenter<SelectedIndustryFragmentContract.View> implements SelectedIndustryFragmentContract.Presenter {

    /**
     * Set by the members injector after construction, so it is still null inside the constructor.
     */
    @Inject
    IOrderMGReposity orderReposity;

    private List<BaseAdapterItem> dataList = new ArrayList<>();

    /**
     * Replaced with a fresh list on every run of the mapping function, so a list returned earlier
     * is never changed afterwards.
     */
    private List<BaseAdapterItem> dataListNew = new ArrayList<>();

    private static final String TAG = "SelectedIndustryFragmentPresenter";

    /**
     * Null until onRefresh runs or a page loads; onNoDataRequest dereferences it, so one of those
     * must have happened first.
     */
    private PageInfoModel pageInfoModel;

    /**
     * Last successful list response, kept across recreation through the Bundle.
     */
    private OrderListResultModel orderListResultModel;

    /**
     * Bundle keys under which the last result and the status counts are saved and restored.
     */
    private static final String TAG_ORDER_RESULT_DATA = "TAG_ORDER_RESULT_DATA";

    private static final String TAG_ORDER_COUNT_STATUS = "TAG_ORDER_COUNT_STATUS";

    private OrderListAllStateCountModel stateCountModel;

    /**
     * Set by onCancel, onDelete and onComfirm only; onModify, onRecepit and onDelivery leave it as
     * it was.
     */
    private OrderMGListStatusItem focusedOrderItem;

    @Inject
    public SelectedIndustryFragmentPresenter(@ActivityContext Context ctx, SelectedIndustryFragmentContract.View view) {
        super(ctx, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bundle is null on first creation; on recreation either value may still be null if no
        // page had loaded before saving.
        if (savedInstanceState != null) {
            orderListResultModel = savedInstanceState.getParcelable(TAG_ORDER_RESULT_DATA);
            stateCountModel = savedInstanceState.getParcelable(TAG_ORDER_COUNT_STATUS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written even when null, so a restore simply gives null back.
        outState.putParcelable(TAG_ORDER_RESULT_DATA, orderListResultModel);
        outState.putParcelable(TAG_ORDER_COUNT_STATUS, stateCountModel);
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
    public void onRefreshClicked() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onRefreshErrorServer() {

    }

    @Override
    public void onRefreshErrorNetwork() {

    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onRefreshNoData() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public OrderListResultModel getOrderListResultModel() {
        return orderListResultModel;
    }

    @Override
    public void onOrderDetails(OrderListOrderModel itemModel) {
        view.onOrderDetails(itemModel);
    }

    @Override
    public void onCancel(OrderMGListStatusItem itemModel) {
        // Stored before the dialog opens so the dialog's confirm handler can get the row back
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
    public void onMail(OrderListOrderModel itemModel) {

    }

    @Override
    public void cancelOrder(OrderMGListStatusItem focusedOrderItem) {
        // The server call takes only the id of the order wrapped by the status row.
        long id = focusedOrderItem.orderListOrderModel.getId();
        // bindToLifecycle ends the subscription with the fragment. The request runs on the io
        // scheduler and the callbacks run on the main thread, so the dialog and toast calls happen
        // on the UI thread.
        orderReposity.cancelOrder(id).compose(view.getRxFragment().bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        // The base start logic runs first, and then the loading dialog is shown
                        // for the length of the request.
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Covers the success path; the error path does not reach onComplete, so
                        // onError dismisses the dialog itself.
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // The event carries this tab's status, so each receiving tab can compare
                        // it with its own in onRefreshAfterOperation.
                        MessageOrderMGRefresh messageOrderMGRefresh = MessageOrderMGRefresh.newInstance(view.getOrderStatus());
                        EventBus.getDefault().post(messageOrderMGRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the dialog is dismissed and a
                        // generic message is shown.
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show("Network error.");
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        // Server errors show the exception's own message; the network and
                        // other-error handlers below show fixed texts.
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
    public void deleteOrder(OrderMGListStatusItem focusedOrderItem) {
        // Same flow as cancelOrder, but it calls the repository's delete endpoint.
        long id = focusedOrderItem.orderListOrderModel.getId();
        orderReposity.deleteOrder(id).compose(view.getRxFragment().bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        MessageOrderMGRefresh messageOrderMGRefresh = MessageOrderMGRefresh.newInstance(view.getOrderStatus());
                        EventBus.getDefault().post(messageOrderMGRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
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
    public void onRefreshAfterOperation(OrderStatusType orderStatusType) {
        // The tab that raised the event always reloads. Otherwise only some tab and event pairs
        // reload, for example a PENDING_PAYMENT event reloads a PENDING_DELIVERY tab but not a
        // CANCELLED one. Tabs not listed in the switch never reload.
        if (orderStatusType == view.getOrderStatus()) {
            refreshOrderList();
        } else {
            switch (view.getOrderStatus()) {
                // The ALL tab shows every status, so any event reloads it.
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
    }

    @Override
    public void loadMoreOrderList() {

    }

    @Override
    public void refreshOrderList() {

    }

    @Override
    public void onLoadMoreRequest() {
        // Only clears the refresh flag; no request is sent from here.
        isRefresh = false;
    }

    @Override
    public void onErrorServerRequest() {
        // The retry callbacks for server, network and custom errors all clear the refresh flag and
        // retry through the load-more path.
        isRefresh = false;
        loadMoreOrderList();
    }

    @Override
    public void onErrorNetworkRequest() {
        isRefresh = false;
        loadMoreOrderList();
    }

    @Override
    public void onErrorCustomRequest() {
        isRefresh = false;
        loadMoreOrderList();
    }

    @Override
    public void onNoDataRequest() {
        isRefresh = false;
        // The next page is set to the current page plus one before loading more, so a current
        // pageNo of 2 requests page 3.
        int nextPage = pageInfoModel.getPageNo() + 1;
        pageInfoModel.setNextPage(nextPage);
        loadMoreOrderList();
    }

    /**
     * True after a pull-to-refresh, false after the load-more and retry callbacks.
     */
    private boolean isRefresh;

    @Override
    public void onRefresh() {
        isRefresh = true;

        // Both branches reset paging to page 1 with 8 per page; a new PageInfoModel is created
        // only when none exists yet.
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

    @Override
    public Observable<OrderListResultModel> getOrderListResultObservable(PageInfoModel pageInfoModel) {
        Log.i("wjx", this.getClass().getSimpleName() + "--getOrderListResultObservable--");
        OrderListParamsModel orderListParamsModel = new OrderListParamsModel();
        // The request uses the logged-in user's id, the supplier role and the page numbers from
        // the argument, not from the field.
        orderListParamsModel.setUserId(UserInfo.getInstance().getUserInfo().getId());
        orderListParamsModel.setRoleType(RoleType.SUPPLIER.getRoleType());
        orderListParamsModel.setPageNo(pageInfoModel.getPageNo());
        orderListParamsModel.setPageSize(pageInfoModel.getPageSize());
        OrderListParamsModel.OrderBean orderBean = new OrderListParamsModel.OrderBean();
        // The origin code is turned into a String by concatenating it with an empty string.
        orderBean.setOrderOrigin(OrderOriginType.ORDER_MAKE_NORMAL.getOriginType() + "");
        // By default the tab's own status is sent. The switch below changes two tabs:
        // PENDING_PAYMENT and PENDING_DELIVERY are sent as UNCOMPLETED plus a subtype string.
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
        orderListParamsModel.setOrder(orderBean);

        // doOnNext runs before subscribers receive the item, so the fields below are updated
        // before the list is mapped.
        return orderReposity.getOrderList(orderListParamsModel)
                .doOnNext(new Consumer<OrderListResultModel>() {
                    @Override
                    public void accept(OrderListResultModel orderListResultModel) throws Exception {
                        // Code 1 is the only accepted result; a null or any other code becomes an
                        // error, and the shared fields keep their old values.
                        if (orderListResultModel == null || orderListResultModel.getCode() != 1) {
                            throw new ServerException("Server error : get order list failed.");
                        }

                        // The qualified this is needed because the lambda parameter hides the
                        // field of the same name.
                        SelectedIndustryFragmentPresenter.this.orderListResultModel = orderListResultModel;
                        stateCountModel = orderListResultModel.getCountMap();
                        // The server's page info replaces the one set by onRefresh, so later
                        // load-more steps count from the server's page number.
                        SelectedIndustryFragmentPresenter.this.pageInfoModel = orderListResultModel.getPage();
                    }
                });
    }

    @Override
    public Function<OrderListResultModel, List<BaseAdapterItem>> handleOrderListFunction() {
        return new Function<OrderListResultModel, List<BaseAdapterItem>>() {
            @Override
            public List<BaseAdapterItem> apply(OrderListResultModel orderListResultModel) throws Exception {
                List<OrderListOrderModel> orderList = orderListResultModel.getOrderList();
                dataListNew = new ArrayList<>();
                for (OrderListOrderModel orderListOrderModel : orderList) {
                    OrderMGListHeader header = new OrderMGListHeader();
                    header.orderListOrderModel = orderListOrderModel;
                    dataListNew.add(header);

                    // An order with an empty item list yields a header followed straight by its
                    // status row.
                    for (OrderListOrderLItemModel orderListOrderLItemModel : orderListOrderModel.getOrderItemList()) {
                        OrderMGListGoodsItem orderMGListGoodsItem = new OrderMGListGoodsItem();
                        orderMGListGoodsItem.orderListOrderModel = orderListOrderModel;
                        orderMGListGoodsItem.orderListOrderLItemModel = orderListOrderLItemModel;
                        dataListNew.add(orderMGListGoodsItem);
                    }

                    OrderMGListStatusItem orderMGListStatusItem = new OrderMGListStatusItem();
                    orderMGListStatusItem.orderListOrderModel = orderListOrderModel;
                    dataListNew.add(orderMGListStatusItem);
                }
                return dataListNew;
            }
        };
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
}
