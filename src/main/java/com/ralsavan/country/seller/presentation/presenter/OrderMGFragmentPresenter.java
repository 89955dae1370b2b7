/*
 * Presenter for one tab of a paged order list that fetches orders from the repository, flattens
 * them into adapter rows and hands them to the view, either replacing or extending what is shown.
 * A refresh or load-more request builds query parameters from the view's status, the activity's
 * selected source button and any filter, and the response hook caches the result and works out the
 * next page before the rows reach the shared subscriber. The isRefresh flag, set by whichever
 * entry point ran last, tells that subscriber whether to replace or append and which error state
 * to show. Cancel and delete post a refresh event, and onRefreshAfterOperation decides whether
 * this tab must reload after an action taken in another tab.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.MessageOrderMGRefresh;
import com.ralsavan.country.seller.common.types.OrderOriginType;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.RoleType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderMGFragmentContract;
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
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerFragment
public class OrderMGFragmentPresenter extends BasePresenter<OrderMGFragmentContract.View> implements OrderMGFragmentContract.Presenter {
    private static final String TAG = "OrderMGFragmentPresenter";
    @Inject
    IOrderMGReposity orderReposity;

    /**
     * The rows currently handed to the view; replaced on refresh and appended to on load-more.
     */
    private List<BaseAdapterItem> dataList = new ArrayList<BaseAdapterItem>();
    /**
     * Scratch list rebuilt on every response by handleOrderListFunction; the same object is what
     * the subscriber receives.
     */
    private List<BaseAdapterItem> dataListNew = new ArrayList<BaseAdapterItem>();

    private PageInfoModel pageInfoModel; //分页信息
    private boolean isRefresh;  //注意区分刷新和加载更多
    /**
     * Last successful response and its per-state counts, saved to and restored from the instance
     * state Bundle; pageInfoModel and dataList are not saved.
     */
    private OrderListResultModel orderListResultModel;
    private OrderListAllStateCountModel stateCountModel;
    /**
     * Bundle keys used by onSaveInstanceState and onCreate; both must use the same key for each
     * value.
     */
    private static final String TAG_ORDER_RESULT_DATA = "TAG_ORDER_RESULT_DATA";
    private static final String TAG_ORDER_COUNT_STATUS = "TAG_ORDER_COUNT_STATUS";
    /**
     * The order row whose action (cancel, delete, confirm) is in progress, kept so the dialog or
     * page result can act on it later.
     */
    private OrderMGListStatusItem focusedOrderItem;

    @Inject
    public OrderMGFragmentPresenter(@ActivityContext Context context, OrderMGFragmentContract.View view) {
        super(context, view);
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
    public void onRefresh() {
        // Set before the request so the subscriber replaces the list and shows refresh-style error
        // states instead of the load-more footer states.
        isRefresh = true;
        if (pageInfoModel == null) {
            pageInfoModel = new PageInfoModel();
            pageInfoModel.setPageNo(1);
            // The page size of 8 must match the size checked in getOrderListResultObservable,
            // where a full page of 8 is what marks that another page exists.
            pageInfoModel.setPageSize(8);
        } else {
            pageInfoModel.setPageNo(1);
            pageInfoModel.setPageSize(8);
        }
        refreshOrderList();
    }

    /**
     * Flattens each order into a header row, one goods row per line item and a closing status row;
     * for example orders with 3 and 1 items give 5 + 3 = 8 rows. Relies on getOrderList() and each
     * getOrderItemList() being non-null, since both loops iterate them directly.
     */
    @Override
    public Function<OrderListResultModel, List<BaseAdapterItem>> handleOrderListFunction() {
        return new Function<OrderListResultModel, List<BaseAdapterItem>>() {
            @Override
            public List<BaseAdapterItem> apply(OrderListResultModel orderListResultModel) {
                List<OrderListOrderModel> orderList = orderListResultModel.getOrderList();
                // A fresh list per call, so rows from an earlier page never leak into this result.
                dataListNew = new ArrayList<BaseAdapterItem>();
                for(OrderListOrderModel orderModel : orderList) {
                    //header
                    OrderMGListHeader orderMGListHeader = new OrderMGListHeader();
                    orderMGListHeader.orderListOrderModel = orderModel;
                    dataListNew.add(orderMGListHeader);

                    //child goods
                    List<OrderListOrderLItemModel> orderItemList = orderModel.getOrderItemList();
                    for (OrderListOrderLItemModel itemModel : orderItemList) {
                        OrderMGListGoodsItem orderMGListGoodsItem = new OrderMGListGoodsItem();
                        orderMGListGoodsItem.orderListOrderModel = orderModel;
                        orderMGListGoodsItem.orderListOrderLItemModel = itemModel;
                        dataListNew.add(orderMGListGoodsItem);
                    }

                    //status
                    OrderMGListStatusItem orderMGListStatusItem = new OrderMGListStatusItem();
                    orderMGListStatusItem.orderListOrderModel = orderModel;
                    dataListNew.add(orderMGListStatusItem);
                }

                return dataListNew;
            }
        };
    }

    @Override
    public void refreshOrderList() {
        // Kept while the page's views are: a reload asked for as the list comes back (after a
        // delivery) still lands if the user opens another screen before it answers.
        getOrderListResultObservable(pageInfoModel)
                .compose(view.getRxFragment().bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(handleOrderListFunction())
                .compose(getFromBGtoUITranform())
                .doOnNext(new Consumer<List<BaseAdapterItem>>() {
                    @Override
                    public void accept(List<BaseAdapterItem> list) {

                    }
                })
                .subscribe(getOrderListSubscriber());
    }

    @Override
    public void loadMoreOrderList() {
        // Uses a separate PageInfoModel so the cached paging state is only replaced when the
        // response arrives, not when the request is sent. Needs this.pageInfoModel to be non-null,
        // which only a successful earlier response guarantees.
        PageInfoModel pageInfoModel = new PageInfoModel();
        pageInfoModel.setPageNo(this.pageInfoModel.getNextPage());
        pageInfoModel.setPageSize(this.pageInfoModel.getPageSize());
        getOrderListResultObservable(pageInfoModel)
                .compose(view.getRxFragment().bindToLifecycle())
                .doOnNext(new Consumer<OrderListResultModel>() {
                    @Override
                    public void accept(OrderListResultModel orderListResultModel) {

                    }
                })
                .map(handleOrderListFunction())
                .compose(getFromBGtoUITranform())
                .subscribe(getOrderListSubscriber());
    }

    @Override
    public Observable<OrderListResultModel> getOrderListResultObservable(final PageInfoModel pageInfoModel) {
        OrderListParamsModel orderListParamsModel = new OrderListParamsModel();
        orderListParamsModel.setUserId(UserInfo.getInstance().getUserInfo().getId());
        // Supplier is the role sent unless the social source button is selected, which replaces it
        // below.
        orderListParamsModel.setRoleType(RoleType.SUPPLIER.getRoleType());  //默认供应商
        orderListParamsModel.setPageNo(pageInfoModel.getPageNo());
        orderListParamsModel.setPageSize(pageInfoModel.getPageSize());

        OrderListParamsModel.OrderBean orderBean = new OrderListParamsModel.OrderBean();

        // nowCheckID is a static field on the activity, so every tab reads the same selected
        // source; with no matching button, no origin is set.
        switch (OrderMGActivity.nowCheckID) {
            case R.id.rb_from_offline:
                orderBean.setOrderOrigins(OrderOriginType.ORDER_BILL_NORMAL.getOriginType() + "");
                break;
            case R.id.rb_from_social:
                orderBean.setOrderOrigins(OrderOriginType.ORDER_MAKE_NORMAL.getOriginType() +
                        "," + OrderOriginType.ORDER_BILL_AMP_NORMAL.getOriginType());
                orderListParamsModel.setRoleType(RoleType.AMP_SUPPLIER.getRoleType());  //社交：ampSupplier角色
                break;
            case R.id.rb_from_unline:
                orderBean.setOrderOrigins(OrderOriginType.ORDER_MAKE_NORMAL.getOriginType() +
                        "," + OrderOriginType.ORDER_MAKE_FLASH_SALE.getOriginType() +
                        "," + OrderOriginType.ORDER_BILL_GROUP_DEAL.getOriginType());
                break;
            default:
                break;
        }

        //订单状态
        orderBean.setOrderStatus(view.getOrderStatus().getOrderStatus());
        //未完成，需要细化
        switch (view.getOrderStatus()) {
            case PENDING_PAYMENT:
                orderBean.setOrderStatus(OrderStatusType.UNCOMPLETED.getOrderStatus());
                orderBean.setUncompletedType("pendingPayment");
                break;
            case PENDING_DELIVERY:
                orderBean.setOrderStatus(OrderStatusType.UNCOMPLETED.getOrderStatus());
                orderBean.setUncompletedType("pendingDelivery");
                break;
            case UNCONFIRMED_DELIVERY:
                orderBean.setOrderStatus(OrderStatusType.UNCOMPLETED.getOrderStatus());
                orderBean.setUncompletedType("pendingReceiving");
                break;
            default:
                break;
        }
        // Filter values are copied only when a filter bean exists; otherwise time, code and user
        // name stay unset.
        if (view.getFilterBean() != null) {
            orderBean.setBeginTime(view.getFilterBean().getBeginTime());
            orderBean.setEndTime(view.getFilterBean().getEndTime());
            orderBean.setOrderCode(view.getFilterBean().getOrderCode());
            orderBean.setUserName(view.getFilterBean().getUserName());
            // For the third source button the filter's origin type replaces the list set above,
            // and a null type falls back to a fixed comma list of origin codes.
            if (OrderMGActivity.nowCheckID == R.id.rb_from_unline) {
                orderBean.setOrderOrigins(view.getFilterBean().getOrderOriginType() == null ? "0,2,8" : "" + view.getFilterBean().getOrderOriginType().getOriginType());
            }
        }
        orderListParamsModel.setOrder(orderBean);
        return orderReposity.getOrderList(orderListParamsModel)
                .doOnNext(new Consumer<OrderListResultModel>() {
                    @Override
                    public void accept(OrderListResultModel orderListResultModel) {
                        // A null body or a code other than 1 is turned into a ServerException,
                        // which ends the stream with an error instead of delivering rows.
                        if (orderListResultModel == null
                                || orderListResultModel.getCode() != 1) {
                            throw new ServerException("Server error : get order list failed.");
                        }

                        // Cached before the rows are built, so getOrderListResultModel and a saved
                        // instance state reflect the latest successful page.
                        OrderMGFragmentPresenter.this.orderListResultModel = orderListResultModel;
                        OrderMGFragmentPresenter.this.stateCountModel = orderListResultModel.getCountMap();
                        // The cached paging state is replaced with the server's page object, so
                        // later load-more requests take their page size and number from it.
                        OrderMGFragmentPresenter.this.pageInfoModel = orderListResultModel.getPage();
                        // Example: page 1 returns 8 orders, so hasNextPage is true and nextPage is
                        // 2; if page 2 returns 5, hasNextPage becomes false. A final page of
                        // exactly 8 still leads to one more request.
                        if (OrderMGFragmentPresenter.this.pageInfoModel != null) {
                            //注意:下一页的页码数是先通过当前页的数据大小推算而来，当当前页数据大小等于页面大小时，说明有下一页
                            if (orderListResultModel.getOrderList() != null
                                    && orderListResultModel.getOrderList().size() == 8) {
                                OrderMGFragmentPresenter.this.pageInfoModel.setHasNextPage(true);
                            } else {
                                OrderMGFragmentPresenter.this.pageInfoModel.setHasNextPage(false);
                            }

                            OrderMGFragmentPresenter.this.pageInfoModel.setNextPage(OrderMGFragmentPresenter.this.pageInfoModel.getPageNo() + 1);
                        }
                    }
                });
    }

    /**
     * Builds the one subscriber shape shared by refresh and load-more; isRefresh is read when each
     * callback runs, not when the request starts, so the entry point that ran last decides how a
     * result is applied.
     */
    private BaseHttpSubscriber<List<BaseAdapterItem>> getOrderListSubscriber() {
        return new BaseHttpSubscriber<List<BaseAdapterItem>>(ctxRef.get()) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<BaseAdapterItem> dataListNew) {
                // Hides any loading dialog and switches the view from its empty or error state
                // back to the data view before the rows are applied.
                dimissLoadingDialog();
                OrderMGFragmentPresenter.this.view.showDataView();
                if (isRefresh) {    //加载新数据
                    // The old list is cleared before the field is reassigned, so a view still
                    // holding the old list sees it emptied.
                    OrderMGFragmentPresenter.this.dataList.clear();
                    OrderMGFragmentPresenter.this.dataList = dataListNew;

                    // Stops the pull-to-refresh spinner; the null check allows a view whose swipe
                    // layout is absent.
                    if (OrderMGFragmentPresenter.this.view.getSrlDataPage() != null) {
                        OrderMGFragmentPresenter.this.view.getSrlDataPage().setRefreshing(false);
                    }
                    // An empty first page shows the empty view instead of an empty list.
                    if (dataListNew != null
                            && dataListNew.size() > 0) {
                        OrderMGFragmentPresenter.this.view.refreshOrderListSuccess(OrderMGFragmentPresenter.this.dataList);
                    } else {
                        OrderMGFragmentPresenter.this.view.showEmptyDataView();
                    }
                } else {   //加载更多
                    // Load-more appends to the shown rows and passes the whole combined list, then
                    // resets the footer so the next scroll to the end can ask for another page.
                    OrderMGFragmentPresenter.this.dataList.addAll(dataListNew);

                    OrderMGFragmentPresenter.this.view.loadMoreOrderListSuccess(OrderMGFragmentPresenter.this.dataList);
                    OrderMGFragmentPresenter.this.view.getRefreshLoadMoreAdapter().setLoadMoreToLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base handling first, then clears the dialog and spinner and shows the
                // exception's message as a toast.
                super.onError(e);
                dimissLoadingDialog();
                if (OrderMGFragmentPresenter.this.view.getSrlDataPage() != null) {
                    OrderMGFragmentPresenter.this.view.getSrlDataPage().setRefreshing(false);
                }
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onServerError(Throwable e) {
                super.onServerError(e);
                dimissLoadingDialog();
                // A failed refresh replaces the page with a server error view; a failed load-more
                // only changes the list footer, so rows already shown stay visible.
                if (isRefresh) { //表明初次刷新
                    OrderMGFragmentPresenter.this.view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                } else {    //表明上拉加载
                    OrderMGFragmentPresenter.this.view.getRefreshLoadMoreAdapter().setLoadMoreErrorServer();
                }
            }

            @Override
            public void onNetworkError(Throwable e) {
                super.onNetworkError(e);
                if (isRefresh) { //表明初次刷新
                    OrderMGFragmentPresenter.this.view.showErrorView(ViewStateType.STATE_ERROR_NET);
                } else {    //表明上拉加载
                    OrderMGFragmentPresenter.this.view.getRefreshLoadMoreAdapter().setLoadMoreErrorNetwork();
                }
            }

            @Override
            public void onOtherError(Throwable e) {
                super.onOtherError(e);
                if (isRefresh) { //表明初次刷新
                    OrderMGFragmentPresenter.this.view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                } else {    //表明上拉加载
                    OrderMGFragmentPresenter.this.view.getRefreshLoadMoreAdapter().setLoadMoreErrorNetwork();
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            orderListResultModel = savedInstanceState.getParcelable(TAG_ORDER_RESULT_DATA);
            stateCountModel = savedInstanceState.getParcelable(TAG_ORDER_COUNT_STATUS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both values may be null when no request has succeeded yet.
        outState.putParcelable(TAG_ORDER_RESULT_DATA, orderListResultModel);
        outState.putParcelable(TAG_ORDER_COUNT_STATUS, stateCountModel);
    }

    @Override
    public OrderListResultModel getOrderListResultModel() {
        return orderListResultModel;
    }

    @Override
    public void cancelOrder(OrderMGListStatusItem itemModel) {
        long id = itemModel.orderListOrderModel.getId();
        orderReposity.cancelOrder(id)
                .compose(view.getRxFragment().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        // The loading dialog is closed on completion here, not in onNext, so it
                        // stays up until the stream ends.
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        //刷新列表
                        MessageOrderMGRefresh eventBusObj = MessageOrderMGRefresh.newInstance(OrderMGFragmentPresenter.this.view.getOrderStatus());
                        EventBus.getDefault().post(eventBusObj);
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
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        dimissLoadingDialog();
                        ToastUtils.show("Network error.");
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        dimissLoadingDialog();
                        ToastUtils.show("Server error.");
                    }
                });
    }

    @Override
    public void deleteOrder(OrderMGListStatusItem itemModel) {
        long id = itemModel.orderListOrderModel.getId();
        orderReposity.deleteOrder(id)
                .compose(view.getRxFragment().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        //删除后，刷新列表
                        MessageOrderMGRefresh eventBusObj = MessageOrderMGRefresh.newInstance(OrderMGFragmentPresenter.this.view.getOrderStatus());
                        EventBus.getDefault().post(eventBusObj);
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
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        dimissLoadingDialog();
                        ToastUtils.show("Network error.");
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        dimissLoadingDialog();
                        ToastUtils.show("Server error.");
                    }
                });
    }

    @Override
    public void onRefreshAfterOperation(OrderStatusType orderStatusTypeSelf) {
        //判断是否是本页操作了刷新列表
        //本页，刷新
        if (orderStatusTypeSelf == OrderMGFragmentPresenter.this.view.getOrderStatus()) {
            // onRefresh resets to page 1, so the tab reloads from the top rather than keeping
            // extra loaded pages.
            OrderMGFragmentPresenter.this.onRefresh();
        } else {
            //其他情形
            switch (OrderMGFragmentPresenter.this.view.getOrderStatus()) {
                case PENDING_PAYMENT:
                    if (orderStatusTypeSelf == OrderStatusType.PENDING_DELIVERY
                            || orderStatusTypeSelf == OrderStatusType.COMPLETED) {
                        OrderMGFragmentPresenter.this.onRefresh();
                    }
                    break;
                case PENDING_DELIVERY:
                    if (orderStatusTypeSelf == OrderStatusType.PENDING_PAYMENT
                            || orderStatusTypeSelf == OrderStatusType.COMPLETED) {
                        OrderMGFragmentPresenter.this.onRefresh();
                    }
                    break;

                case ALL:
                    OrderMGFragmentPresenter.this.onRefresh();
                    break;

                case CONFIRMING:
                    if (orderStatusTypeSelf == OrderStatusType.PENDING_PAYMENT
                            || orderStatusTypeSelf == OrderStatusType.PENDING_DELIVERY) {
                        OrderMGFragmentPresenter.this.onRefresh();
                    }
                    break;
                case CANCELLED:
                    if (orderStatusTypeSelf == OrderStatusType.CANCELLED) {
                        OrderMGFragmentPresenter.this.onRefresh();
                    }
                    break;
                case COMPLETED:
                    if (orderStatusTypeSelf == OrderStatusType.COMPLETED) {
                        OrderMGFragmentPresenter.this.onRefresh();
                    }
                    break;
                case UNCOMPLETED:
                    if (orderStatusTypeSelf == OrderStatusType.UNCOMPLETED) {
                        OrderMGFragmentPresenter.this.onRefresh();
                    }
                    break;

                default:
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
        view.onMail(itemModel);
    }

    @Override
    public void onCancel(OrderMGListStatusItem itemModel) {
        // Remembered so the cancel dialog's confirmation can later read it through
        // getFocusedOrderItem.
        focusedOrderItem = itemModel;
        //弹框，取消订单
        view.showDialogOrderCancel(itemModel);
    }

    @Override
    public void onDelete(OrderMGListStatusItem itemModel) {
        focusedOrderItem = itemModel;
        //弹框——删除订单
        view.showDialogOrderDelete(itemModel);
    }

    @Override
    public void onComfirm(OrderMGListStatusItem itemModel) {
        // Remembered before leaving for the confirm page so the order can be found when that page
        // returns.
        focusedOrderItem = itemModel;
        view.toConfirmOrderPage(itemModel);//去确认订单页面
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
    public void onLoadMoreRequest() {
        // Switches the subscriber to load-more mode before any request starts.
        isRefresh = false;
        // Without paging state, which only a successful response provides, nothing happens and the
        // footer is left as it is.
        if (pageInfoModel != null) {
            if (pageInfoModel.isHasNextPage()) {
                loadMoreOrderList();
            } else {
                //在RecyclerView的notifyDataSetChanged()方法运行的过程中是不允许对此RecyclerView的adapter对应的数据源的修改
                //Cannot call this method while RecyclerView is computing a layout or scrolling
                OrderMGFragmentPresenter.this.view.getRvOrderItems().post(new Runnable() {
                    @Override
                    public void run() {
                        OrderMGFragmentPresenter.this.view.getRefreshLoadMoreAdapter().setLoadMoreNoData();
                    }
                });
            }
        }
    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onErrorServerRequest() {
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
    public void onRefreshing() {

    }

    @Override
    public void onNoDataRequest() {
        isRefresh = false;
        onLoadMoreRequest();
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
