/*
 * Presenter for a fragment that lists supplier orders filtered by the status the view reports. It
 * builds a paged order-list request from the current user, the supplier role and that status. The
 * response step caches the result, the per-status counts and the page info. onSaveInstanceState
 * writes the first two to the Bundle and onCreate reads them back. handleOrderListFunction
 * flattens orders into header, goods and status rows for an adapter. Cancel and delete call the
 * repository off the main thread, show a loading dialog and post a refresh message on the
 * EventBus, while onRefreshAfterOperation decides from a changed status whether this tab reloads.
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
import com.ralsavan.country.seller.constract.SelectIndustryFragmentContract;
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
 * Scoped per fragment: the factory passes the context and view to the constructor, then the
 * members injector sets orderReposity on the new instance before it is handed out.
 */
@PerFragment
public class SelectIndustryFragmentPresenter
        extends BasePresenter<SelectIndustryFragmentContract.View>
        implements SelectIndustryFragmentContract.Presenter {
    /**
     * Not private, so the members injector in this package can assign it directly; it stays null
     * until injection runs, so repository calls need a fully injected presenter.
     */
    @Inject
    IOrderMGReposity orderReposity;

    private static final String TAG = "SelectIndustryFragmentPresenter";
    /**
     * These Bundle keys pair onSaveInstanceState with onCreate; a key changed in one place but not
     * the other loses the restored value.
     */
    private static final String TAG_ORDER_RESULT_DATA = "TAG_ORDER_RESULT_DATA";
    private static final String TAG_ORDER_COUNT_STATUS = "TAG_ORDER_COUNT_STATUS";
    private List<BaseAdapterItem> dataList = new ArrayList<>();
    /**
     * Replaced by a fresh list on every mapping call, so a list returned by an earlier mapping is
     * never changed by a later one.
     */
    private List<BaseAdapterItem> dataListNew = new ArrayList<>();
    /**
     * The status row the user last chose to cancel, delete or confirm, kept so the view can read
     * it back through getFocusedOrderItem once a dialog or another page returns.
     */
    private OrderMGListStatusItem focusedOrderItem;
    /**
     * This and the next two fields are overwritten together by each successful response in
     * getOrderListResultObservable.
     */
    private OrderListAllStateCountModel stateCountModel;
    private OrderListResultModel orderListResultModel;
    /**
     * Created by onRefresh if absent, then replaced by the server's page object on each response;
     * onNoDataRequest dereferences it, so one of those must happen first.
     */
    private PageInfoModel pageInfoModel;
    private boolean isRefresh;

    @Inject
    public SelectIndustryFragmentPresenter(@ActivityContext Context ctx, SelectIndustryFragmentContract.View view) {
        super(ctx, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On a first creation the Bundle is null and both cached models stay null until a response
        // arrives; pageInfoModel is not saved, so onRefresh rebuilds it after a restore.
        if (savedInstanceState != null) {
            orderListResultModel = savedInstanceState.getParcelable(TAG_ORDER_RESULT_DATA);
            stateCountModel = savedInstanceState.getParcelable(TAG_ORDER_COUNT_STATUS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Before any response both values are null, and onCreate then restores null.
        outState.putParcelable(TAG_ORDER_RESULT_DATA, orderListResultModel);
        outState.putParcelable(TAG_ORDER_COUNT_STATUS, stateCountModel);
    }

    /**
     * Returns the last cached or restored response, or null when neither exists.
     */
    @Override
    public OrderListResultModel getOrderListResultModel() {
        return orderListResultModel;
    }


    @Override
    public void onDestroy() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRefresh() {
        // Paging restarts at page 1 with 8 orders per page; an existing page object is reused
        // rather than replaced, so other fields on it, such as the next page set by
        // onNoDataRequest, are kept.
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

    @Override
    public Function<OrderListResultModel, List<BaseAdapterItem>> handleOrderListFunction() {
        // Meant for a map step on the order-list stream. Example: orders with 3 and 1 goods items
        // give (1 + 3 + 1) + (1 + 1 + 1) = 8 rows. The response's order list and each order's item
        // list must be non-null, or the loops throw NullPointerException.
        return new Function<OrderListResultModel, List<BaseAdapterItem>>() {
            @Override
            public List<BaseAdapterItem> apply(OrderListResultModel resultModel) throws Exception {
                List<OrderListOrderModel> data = resultModel.getOrderList();

                // Each order becomes a header, one row per goods item, then a status row
                dataListNew = new ArrayList<>();
                for (OrderListOrderModel orderModelItem : data) {
                    OrderMGListHeader headerItem = new OrderMGListHeader();
                    headerItem.orderListOrderModel = orderModelItem;
                    dataListNew.add(headerItem);

                    for (OrderListOrderLItemModel orderItemModelItem : orderModelItem.getOrderItemList()) {
                        OrderMGListGoodsItem goodsItem = new OrderMGListGoodsItem();
                        goodsItem.orderListOrderModel = orderModelItem;
                        goodsItem.orderListOrderLItemModel = orderItemModelItem;
                        dataListNew.add(goodsItem);
                    }

                    // The status row is added after the goods rows, so each order's rows run
                    // header, goods, status in adapter order.
                    OrderMGListStatusItem statusItem = new OrderMGListStatusItem();
                    statusItem.orderListOrderModel = orderModelItem;
                    dataListNew.add(statusItem);
                }

                return dataListNew;
            }
        };
    }

    @Override
    public void refreshOrderList() {
    }

    @Override
    public void loadMoreOrderList() {
    }

    /**
     * Only builds the request; nothing is sent until a caller subscribes, and the caller picks the
     * schedulers. It reads the current user's id through UserInfo, so a user must already be set
     * there.
     */
    @Override
    public Observable<OrderListResultModel> getOrderListResultObservable(final PageInfoModel finallyPageInfoModel) {
        Log.i("wjx", getClass().getSimpleName() + "--getOrderListResultObservable--");
        OrderListParamsModel params = new OrderListParamsModel();
        params.setUserId(UserInfo.getInstance().getUserInfo().getId());
        params.setRoleType(RoleType.SUPPLIER.getRoleType());
        params.setPageNo(finallyPageInfoModel.getPageNo());
        params.setPageSize(finallyPageInfoModel.getPageSize());

        OrderListParamsModel.OrderBean orderBean = new OrderListParamsModel.OrderBean();
        // The origin code is sent as text by joining it onto an empty string.
        orderBean.setOrderOrigin("" + OrderOriginType.ORDER_MAKE_NORMAL.getOriginType());
        // Most statuses are sent with their own code; the switch below overrides that for two of
        // them.
        orderBean.setOrderStatus(view.getOrderStatus().getOrderStatus());
        // Pending payment and pending delivery are queried as the uncompleted status plus a
        // sub-type string; any other status keeps the code set above.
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

        params.setOrder(orderBean);

        return orderReposity.getOrderList(params)
                .doOnNext(new Consumer<OrderListResultModel>() {
                    // Runs before downstream subscribers see the value. A null result or a code
                    // other than 1 throws, which turns the item into an onError and leaves the
                    // three cached fields at their previous values. Example: code 0 gives an error
                    // and no cache update.
                    @Override
                    public void accept(OrderListResultModel resultModel) throws Exception {
                        if (resultModel == null || resultModel.getCode() != 1) {
                            throw new ServerException("Server error : get order list failed.");
                        }
                        orderListResultModel = resultModel;
                        stateCountModel = resultModel.getCountMap();
                        pageInfoModel = resultModel.getPage();
                    }
                });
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
    public void onRefreshClicked() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onRefreshNoData() {

    }

    @Override
    public void cancelOrder(OrderMGListStatusItem statusItem) {
        // The id comes from the order behind the status row, so the row must carry its order
        // model.
        long orderId = statusItem.orderListOrderModel.getId();

        orderReposity.cancelOrder(orderId)
                .compose(view.getRxFragment().<BaseResultBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        SelectIndustryFragmentPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // The dialog opened in onStart is closed here on success; onError closes
                        // it too, because onComplete does not follow an error.
                        SelectIndustryFragmentPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean resultBean) {
                        // Receivers get the status of the tab where the change was made, so they
                        // can tell which list changed.
                        MessageOrderMGRefresh msg = MessageOrderMGRefresh.newInstance(view.getOrderStatus());
                        EventBus.getDefault().post(msg);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        SelectIndustryFragmentPresenter.this.dimissLoadingDialog();
                        ToastUtils.show("Network error.");
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // Shows the exception's own text, such as the message thrown by the
                        // response check for a failed list call.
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
    public void deleteOrder(OrderMGListStatusItem statusItem) {
        // Same flow as cancelOrder: loading dialog, lifecycle binding, refresh message on success,
        // toasts on failure; only the repository call differs.
        long orderId = statusItem.orderListOrderModel.getId();

        orderReposity.deleteOrder(orderId)
                .compose(view.getRxFragment().<BaseResultBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        SelectIndustryFragmentPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        SelectIndustryFragmentPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean resultBean) {
                        MessageOrderMGRefresh msg = MessageOrderMGRefresh.newInstance(view.getOrderStatus());
                        EventBus.getDefault().post(msg);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        SelectIndustryFragmentPresenter.this.dimissLoadingDialog();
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
    public void onRefreshAfterOperation(OrderStatusType modifyType) {
        //判断在当前页面用于显示刷新
        if (modifyType == view.getOrderStatus()) {
            refreshOrderList();
        } else {
            switch (view.getOrderStatus()) {
                case ALL:
                    refreshOrderList();
                    break;
                case PENDING_PAYMENT:
                    if (modifyType == OrderStatusType.PENDING_DELIVERY
                            || modifyType == OrderStatusType.COMPLETED) {
                        refreshOrderList();
                    }
                    break;
                case PENDING_DELIVERY:
                    if (modifyType == OrderStatusType.PENDING_PAYMENT
                            || modifyType == OrderStatusType.COMPLETED) {
                        refreshOrderList();
                    }
                    break;
                case CONFIRMING:
                    if (modifyType == OrderStatusType.PENDING_PAYMENT
                            || modifyType == OrderStatusType.PENDING_DELIVERY) {
                        refreshOrderList();
                    }
                    break;
                case CANCELLED:
                    if (modifyType == OrderStatusType.COMPLETED) {
                        refreshOrderList();
                    }
                    break;
            }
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
        // The item is stored before the dialog opens, so whatever handles the dialog's answer can
        // fetch it through getFocusedOrderItem.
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
        // Unlike cancel, delete and confirm, this and the next two actions leave focusedOrderItem
        // unchanged and only ask the view to navigate.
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
        // Each error and no-data retry path clears isRefresh before asking for more orders through
        // loadMoreOrderList.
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
        // Sets the next page to one past the current page, for example page 1 gives next page 2;
        // pageInfoModel must already exist here.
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
        // Both dialog methods only delegate to BasePresenter; the anonymous subscribers in
        // cancelOrder and deleteOrder call them through the outer-class reference.
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

}
