/*
 * Loads an order for editing, turns it into the ordered row list that a confirm-or-modify screen
 * shows, keeps the order totals current as goods are edited, and sends the edited order back.
 * getOrderDetail2 fetches the edit model through the injected repository, and initViewData2 both
 * stores that model in a field and builds the rows from it; the view then receives the rows on the
 * main thread. Edit events arrive through EventBus between onCreate and onDestroy and recompute
 * temporary totals inside the same model object that the rows point to. confirmOrModifyOrder reads
 * those temporary values from the stored model, so a load must have emitted before it is called.
 * Requests and list building run on the io scheduler, and view calls happen after observeOn the
 * main thread.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderConfirmOrModifyContract;
import com.ralsavan.country.seller.data.model.MessageGoodsEditUpdate;
import com.ralsavan.country.seller.data.model.OrderDetailsGoodsModel;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.OrderEditInfoParamModel;
import com.ralsavan.country.seller.data.model.OrderToEditOrDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtBuyerSupplierInfoForEditModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtBuyerSupplierInfoModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtFooterForEditModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtFooterModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtGoodsItemForEditModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtOrderInfoForEditModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtOrderInfoModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtProductTitleModel;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter side of the contract for the view passed in at construction. The repository is
 * field-injected, so Dagger sets it only after the constructor returns and it cannot be used
 * inside the constructor.
 */
@PerActivity
public class OrderConfirmOrModifyPresenter extends BasePresenter<OrderConfirmOrModifyContract.View> implements OrderConfirmOrModifyContract.Presenter {

    private static final String TAG = "OrderConfirmOrModifyPresenter";

    /**
     * Source of the toEdit, getOrderDetail, confirmOrder and editOrder streams used below.
     */
    @Inject
    IOrderMGReposity orderMGReposity;

    /**
     * Written only by the deprecated initViewData path; getOrderDetail2 never sets it.
     */
    @Deprecated
    private OrderDetailsResultModel orderDetailsResultModel;

    /**
     * The edit model from the latest load, written by initViewData2's doOnNext and by the
     * deprecated zip. confirmOrModifyOrder reads its order id, temporary fee and goods total, and
     * its items from here, and the field stays null until a load emits.
     */
    private OrderToEditOrDeliveryOrderResultModel toEditOrDeliveryOrderResultModel;

    /**
     * Rows from the most recent successful build. The field is written on the io thread before the
     * rows are handed to the main thread.
     */
    private List<BaseAdapterItem> dataList;

    /**
     * Rebuilt on each confirm call. The per-item step appends to its item array, and the later map
     * passes this same instance to the repository.
     */
    private OrderEditInfoParamModel orderEditInfoParamModel;

    @Inject
    public OrderConfirmOrModifyPresenter(@ActivityContext Context context, OrderConfirmOrModifyContract.View view) {
        // BasePresenter keeps the context and view; later calls use the inherited view and ctxRef.
        super(context, view);
    }

    /**
     * Current load path: one toEdit request whose result becomes rows. The loading dialog is shown
     * when the subscription starts and dismissed on completion or error. On success the data view
     * is shown before the rows arrive, and on failure the error category chooses the error state.
     */
    @Override
    public void getOrderDetail2(Long orderId) {
        orderMGReposity.toEdit(orderId)
                .compose(new ObservableTransformer<OrderToEditOrDeliveryOrderResultModel, List<BaseAdapterItem>>() {
                    @Override
                    public Observable<List<BaseAdapterItem>> apply(Observable<OrderToEditOrDeliveryOrderResultModel> upstream) {
                        // initViewData2 both stores the emitted model in
                        // toEditOrDeliveryOrderResultModel and maps it to rows, so this chain also
                        // sets the state that edits and confirm later use.
                        return initViewData2(upstream);
                    }
                })
                .doOnNext(new Consumer<List<BaseAdapterItem>>() {
                    @Override
                    public void accept(List<BaseAdapterItem> baseAdapterItems) throws Exception {
                        // Runs on the io thread ahead of observeOn, so dataList is already set
                        // when the view gets the rows.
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
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(List<BaseAdapterItem> baseAdapterItems) {
                        // The data view is shown first so that the screen leaves its loading or
                        // error state before the list is filled.
                        view.showDataView();
                        view.getOrderDetailSuccessfully(baseAdapterItems);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // RxJava calls onError instead of onComplete, never both, so the dialog
                        // must also be dismissed here.
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // Server errors and other errors both map to STATE_ERROR_SERVER; only
                        // network errors give STATE_ERROR_NET.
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
     * Older path that requests the full order detail and the edit model together. zip emits once,
     * when both have answered, and fails if either request fails. The edit model is kept for
     * confirm, while the rows are built from the detail model by initViewData.
     */
    @Deprecated
    @Override
    public void getOrderDetail(Long orderId) {
        Observable.zip(orderMGReposity.getOrderDetail(orderId), orderMGReposity.toEdit(orderId), new BiFunction<OrderDetailsResultModel, OrderToEditOrDeliveryOrderResultModel, Pair<OrderDetailsResultModel, OrderToEditOrDeliveryOrderResultModel>>() {
            @Override
            public Pair<OrderDetailsResultModel, OrderToEditOrDeliveryOrderResultModel> apply(OrderDetailsResultModel orderDetailsResultModel, OrderToEditOrDeliveryOrderResultModel orderToEditOrDeliveryOrderResultModel) throws Exception {
                // Stored here because the next map keeps only the first element of the pair, which
                // drops the edit model from the stream.
                toEditOrDeliveryOrderResultModel = orderToEditOrDeliveryOrderResultModel;
                return new Pair<>(orderDetailsResultModel, orderToEditOrDeliveryOrderResultModel);
            }
        })
                .map(new Function<Pair<OrderDetailsResultModel, OrderToEditOrDeliveryOrderResultModel>, OrderDetailsResultModel>() {
                    @Override
                    public OrderDetailsResultModel apply(Pair<OrderDetailsResultModel, OrderToEditOrDeliveryOrderResultModel> orderDetailsResultModelOrderToEditOrDeliveryOrderResultModelPair) throws Exception {
                        // Only the detail model continues to the row builder.
                        return orderDetailsResultModelOrderToEditOrDeliveryOrderResultModelPair.first;
                    }
                })
                .compose(new ObservableTransformer<OrderDetailsResultModel, List<BaseAdapterItem>>() {
                    @Override
                    public Observable<List<BaseAdapterItem>> apply(Observable<OrderDetailsResultModel> upstream) {
                        return initViewData(upstream);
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
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(List<BaseAdapterItem> baseAdapterItems) {
                        view.showDataView();
                        view.getOrderDetailSuccessfully(baseAdapterItems);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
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
     * Builds the rows in a fixed order: order info, buyer and supplier, goods title, one goods row
     * per item, then the footer. With two items that makes six rows, with the footer at index 5.
     * The goods rows and the footer hold the same model instance, so an edit made through any row
     * is seen by the others and by confirm.
     */
    @Override
    public Observable<List<BaseAdapterItem>> initViewData2(Observable<OrderToEditOrDeliveryOrderResultModel> observable) {
        return observable
                .doOnNext(new Consumer<OrderToEditOrDeliveryOrderResultModel>() {
                    @Override
                    public void accept(OrderToEditOrDeliveryOrderResultModel resultModel) throws Exception {
                        // Stored before mapping so that the edit handlers and confirm work on the
                        // object the rows share.
                        toEditOrDeliveryOrderResultModel = resultModel;
                    }
                })
                .map(new Function<OrderToEditOrDeliveryOrderResultModel, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(OrderToEditOrDeliveryOrderResultModel toEditOrDeliveryOrderResultModel) throws Exception {
                        List<BaseAdapterItem> baseAdapterItems = new ArrayList<>();
                        //订单信息
                        OrderAdtOrderInfoForEditModel orderInfoModel = new OrderAdtOrderInfoForEditModel();
                        orderInfoModel.orderDetailsInfoModelToEdit = toEditOrDeliveryOrderResultModel.getOrder();
                        // The order info row gets both the order part and the whole model.
                        orderInfoModel.orderToEditOrDeliveryOrderResultModel = toEditOrDeliveryOrderResultModel;
                        baseAdapterItems.add(orderInfoModel);
                        //买家和卖家信息
                        OrderAdtBuyerSupplierInfoForEditModel buyerSupplierInfoForEditModel = new OrderAdtBuyerSupplierInfoForEditModel();
                        buyerSupplierInfoForEditModel.orderToEditOrDeliveryOrderResultModel = toEditOrDeliveryOrderResultModel;
                        baseAdapterItems.add(buyerSupplierInfoForEditModel);
                        //商品标题信息
                        baseAdapterItems.add(new OrderAdtProductTitleModel());
                        //商品条目
                        List<OrderToEditOrDeliveryOrderResultModel.ItemsModel> items = toEditOrDeliveryOrderResultModel.getItems();
                        // An empty items list gives only the four fixed rows. A null list throws
                        // here, and the error reaches the subscriber's onError.
                        for (OrderToEditOrDeliveryOrderResultModel.ItemsModel item : items) {
                            OrderAdtGoodsItemForEditModel orderAdtGoodsItemForEditModel = new OrderAdtGoodsItemForEditModel();
                            // Linking each goods row back to the whole model lets
                            // updateOrderInfoAfterEditGoodsInfo reach the order totals from the
                            // edited row alone.
                            orderAdtGoodsItemForEditModel.orderToEditOrDeliveryOrderResultModel = toEditOrDeliveryOrderResultModel;
                            orderAdtGoodsItemForEditModel.itemsModel = item;
                            baseAdapterItems.add(orderAdtGoodsItemForEditModel);
                        }
                        //总计条目
                        OrderAdtFooterForEditModel orderAdtFooterModel = new OrderAdtFooterForEditModel();
                        orderAdtFooterModel.orderToEditOrDeliveryOrderResultModel = toEditOrDeliveryOrderResultModel;
                        // The footer is always added last; updateOrderInfoAfterEditGoodsInfo
                        // redraws the last adapter position on that basis.
                        baseAdapterItems.add(orderAdtFooterModel);
                        return baseAdapterItems;
                    }
                });
    }

    /**
     * Deprecated builder for the detail model, which it stores in orderDetailsResultModel. The row
     * order is the same but there is no goods title row, so two goods give five rows. The goods
     * rows reuse the edit row type but carry the detail model and its goods entries.
     */
    @Deprecated
    @Override
    public Observable<List<BaseAdapterItem>> initViewData(Observable<OrderDetailsResultModel> observable) {
        return observable
                .doOnNext(new Consumer<OrderDetailsResultModel>() {
                    @Override
                    public void accept(OrderDetailsResultModel resultModel) throws Exception {
                        orderDetailsResultModel = resultModel;
                    }
                })
                .map(new Function<OrderDetailsResultModel, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(OrderDetailsResultModel orderDetailsResultModel) throws Exception {
                        List<BaseAdapterItem> baseAdapterItems = new ArrayList<>();
                        //订单信息
                        OrderAdtOrderInfoModel orderInfoModel = new OrderAdtOrderInfoModel();
                        orderInfoModel.orderDetailsInfoModel = orderDetailsResultModel.getOrder();
                        orderInfoModel.orderResultModel = orderDetailsResultModel;
                        baseAdapterItems.add(orderInfoModel);
                        //买家和卖家信息
                        OrderAdtBuyerSupplierInfoModel buyerSupplierInfoModel = new OrderAdtBuyerSupplierInfoModel();
                        buyerSupplierInfoModel.orderResultModel = orderDetailsResultModel;
                        baseAdapterItems.add(buyerSupplierInfoModel);
                        //商品条目
                        List<OrderDetailsGoodsModel> items = orderDetailsResultModel.getItems();
                        for (OrderDetailsGoodsModel item : items) {
                            OrderAdtGoodsItemForEditModel orderAdtGoodsItemForEditModel = new OrderAdtGoodsItemForEditModel();
                            orderAdtGoodsItemForEditModel.orderResultModel = orderDetailsResultModel;
                            orderAdtGoodsItemForEditModel.orderDetailsGoodsModel = item;
                            baseAdapterItems.add(orderAdtGoodsItemForEditModel);
                        }
                        //总计条目
                        OrderAdtFooterModel orderAdtFooterModel = new OrderAdtFooterModel();
                        orderAdtFooterModel.orderResultModel = orderDetailsResultModel;
                        baseAdapterItems.add(orderAdtFooterModel);
                        return baseAdapterItems;
                    }
                });
    }

    /**
     * Receives goods edit events on the main thread while registered. Cases 0 and 1 have no break,
     * so type 0 logs all three labels before the goods recompute and type 1 logs two. Type 3 goes
     * to the fee handler, and other values only break.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageOrderGoodsEditUpdate(MessageGoodsEditUpdate messageGoodsEditUpdate) {
        log.d("onMessageOrderGoodsEditUpdate : \n" + GsonUtils.fromJsonObjectToJsonString(messageGoodsEditUpdate, true));
        // 0、1、2 依次贯穿到商品单价修改的处理
        switch (messageGoodsEditUpdate.editType) {
            case 0://数量修改
                log.d("quantity edit:");
            case 1://减价修改
                log.d("reduce edit:");
            case 2://商品单价修改
                log.d("price edit:");
                updateOrderInfoAfterEditGoodsInfo(messageGoodsEditUpdate);
                break;
            case 3://添加邮费
                log.d("logistics edit:");
                // Case 3 then runs into default, which only breaks.
                updateOrderInfoAfterEditLogisticsFeeInfo(messageGoodsEditUpdate);
            default:

                break;
        }
    }

    @Override
    public void updateOrderInfoAfterEditLogisticsFeeInfo(MessageGoodsEditUpdate messageGoodsEditUpdate) {

    }

    /**
     * Sums the temporary subtotals of every item in the edited row's linked model off the main
     * thread, writes the goods and order temporary totals into that model, then asks the adapter
     * to redraw one row. With the 0.0 seed an empty list gives a goods total of 0 and an order
     * total equal to the fee. reduce emits exactly one value, so each event triggers one redraw.
     */
    @Override
    public void updateOrderInfoAfterEditGoodsInfo(final MessageGoodsEditUpdate messageGoodsEditUpdate) {
        // The item list comes from the row's linked model. For rows built by initViewData2 this is
        // the object held in toEditOrDeliveryOrderResultModel, so confirm reads the totals written
        // here.
        Observable.fromIterable(messageGoodsEditUpdate.goodsItemForEditModel.orderToEditOrDeliveryOrderResultModel.getItems())
                .subscribeOn(Schedulers.io())
                .map(new Function<OrderToEditOrDeliveryOrderResultModel.ItemsModel, Double>() {
                    @Override
                    public Double apply(OrderToEditOrDeliveryOrderResultModel.ItemsModel itemsModel) throws Exception {
                        // Each temporary subtotal is added with its fraction kept. For
                        // example, subtotals 12.7 and 3.6 give 16.3.
                        return itemsModel.getSubtotalAmountTemp();
                    }
                })
                .reduce(0.0, new BiFunction<Double, Double, Double>() {
                    @Override
                    public Double apply(Double integer, Double integer2) throws Exception {
                        return integer + integer2;
                    }
                })
                .toObservable()
                .doOnNext(new Consumer<Double>() {
                    @Override
                    public void accept(Double integer) throws Exception {
                        // This writes into the result model that the edited goods item points to.
                        // The order total is the goods sum plus the temporary express fee.
                        // For example, goods 16.3 and fee 4.5 give 20.8.
                        messageGoodsEditUpdate.goodsItemForEditModel.orderToEditOrDeliveryOrderResultModel.getOrder().setGoodsTotalAmountTemp(integer);
                        double expressFee = messageGoodsEditUpdate.goodsItemForEditModel.orderToEditOrDeliveryOrderResultModel.getOrder().getExpressFeeTemp();
                        messageGoodsEditUpdate.goodsItemForEditModel.orderToEditOrDeliveryOrderResultModel.getOrder().setOrderTotalAmountTemp(integer + expressFee);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Double>() {
                    // When the adapter shows the list from initViewData2, which has at least four
                    // rows, the last position is the footer, and size - 1 is at least 3.
                    @Override
                    public void accept(Double integer) throws Exception {
                        log.d("updateOrderInfoAfterEditGoodsInfo : subscribe");
                        //通知更新总计条目
                        view.getConfirmModifyListAdapter().notifyItemChanged(view.getConfirmModifyListAdapter().getItems().size() - 1);
                    }
                });
    }

    /**
     * Builds an edit request from the stored model's temporary values and sends it as a confirm or
     * a modify, depending on the view's operation type. Items are copied one by one on the io
     * thread. The submit button is disabled while the request runs and enabled again on success or
     * error.
     */
    @Override
    public void confirmOrModifyOrder() {
        log.d("result model : \n" + GsonUtils.fromJsonObjectToJsonString(toEditOrDeliveryOrderResultModel, true));
        orderEditInfoParamModel = new OrderEditInfoParamModel();
        orderEditInfoParamModel.setId(toEditOrDeliveryOrderResultModel.getOrder().getId());
        // The int cast drops any fraction, so a temporary fee of 4.5 is sent as 4.
        orderEditInfoParamModel.setExpressFee((int) toEditOrDeliveryOrderResultModel.getOrder().getExpressFeeTemp());
        orderEditInfoParamModel.setGoodsTotalAmount(toEditOrDeliveryOrderResultModel.getOrder().getGoodsTotalAmountTemp());
        orderEditInfoParamModel.setOrderOrigin(0);
        // With no items lastElement completes empty, so map and flatMap never run and no request
        // is made.
        Observable.fromIterable(toEditOrDeliveryOrderResultModel.getItems()).subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<OrderToEditOrDeliveryOrderResultModel.ItemsModel>() {
                    @Override
                    public void accept(OrderToEditOrDeliveryOrderResultModel.ItemsModel orderDetailsGoodsModel) throws Exception {
                        OrderEditInfoParamModel.OrderItemsJsonArrayModel orderItemsJsonArrayModel = new OrderEditInfoParamModel.OrderItemsJsonArrayModel();
                        orderItemsJsonArrayModel.setId(orderDetailsGoodsModel.getId());
                        orderItemsJsonArrayModel.setGoodsId(orderDetailsGoodsModel.getGoodsId());
                        orderItemsJsonArrayModel.setSkuId(orderDetailsGoodsModel.getSkuId());
                        orderItemsJsonArrayModel.setSkuName(orderDetailsGoodsModel.getSkuName());
                        // Subtotal and quantity take the edited temporary values, while price,
                        // weight and volume copy the loaded values.
                        orderItemsJsonArrayModel.setSubtotalAmount(orderDetailsGoodsModel.getSubtotalAmountTemp());
                        orderItemsJsonArrayModel.setGoodsPrice(orderDetailsGoodsModel.getGoodsPrice());
                        orderItemsJsonArrayModel.setQuantity(orderDetailsGoodsModel.getQuantityTemp());
                        orderItemsJsonArrayModel.setTotalWeight(orderDetailsGoodsModel.getTotalWeight());
                        orderItemsJsonArrayModel.setTotalVolume(orderDetailsGoodsModel.getTotalVolume());
                        int currGoodsStock = orderDetailsGoodsModel.getCurrGoodsStock();
                        int quantityTemp = orderDetailsGoodsModel.getQuantityTemp();
                        // Stock is shifted by the change in quantity. With stock 10 and loaded
                        // quantity 3, an edited quantity of 5 gives 10 - 5 + 3 = 8, and lowering
                        // the quantity to 1 gives 12.
                        int currGoodsStockTemp = currGoodsStock - quantityTemp + orderDetailsGoodsModel.getQuantity();
                        orderItemsJsonArrayModel.setCurrGoodsStock(currGoodsStockTemp);
                        // Items are appended to the shared request as a side effect; the stream
                        // itself carries only items, so the map below swaps in the filled request.
                        orderEditInfoParamModel.getOrderItemsJsonArray().add(orderItemsJsonArrayModel);
                    }
                })
                //所有条目加入后只提交一次
                .lastElement()
                .toObservable()
                .map(new Function<OrderToEditOrDeliveryOrderResultModel.ItemsModel, OrderEditInfoParamModel>() {
                    @Override
                    public OrderEditInfoParamModel apply(OrderToEditOrDeliveryOrderResultModel.ItemsModel orderDetailsGoodsModel) throws Exception {
                        // By the time lastElement emits, this field holds every item appended
                        // above.
                        return orderEditInfoParamModel;
                    }
                })
                .flatMap(new Function<OrderEditInfoParamModel, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(OrderEditInfoParamModel orderEditInfoParamModel) throws Exception {
                        // CONFIRM calls confirmOrder and MODIFY calls editOrder, both with the
                        // same request. Any other type throws, and RxJava passes the exception to
                        // the subscriber's onError.
                        switch (view.getOrderOptType()) {
                            case CONFIRM:
                                return orderMGReposity.confirmOrder(orderEditInfoParamModel);
                            case MODIFY:
                                return orderMGReposity.editOrder(orderEditInfoParamModel);
                        }
                        throw new IllegalArgumentException("Order opt type error : " + view.getOrderOptType());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                        // Disabled for the life of the request so that the button cannot start a
                        // second submit while one is running.
                        view.getBtConfirmModify().setEnabled(false);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // The dialog is dismissed and the button re-enabled here, because
                        // onComplete does nothing.
                        dimissLoadingDialog();
                        view.getBtConfirmModify().setEnabled(true);
                        view.confirmOrModifyOrderSuccesssfully();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        // The button is enabled again on failure so the order can be submitted
                        // once more after the toast.
                        view.getBtConfirmModify().setEnabled(true);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // Server errors and other errors show the same toast; network errors show
                        // a separate one.
                        ToastUtils.show("Server error.");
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
    public void onCreate(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy. Edit events posted outside that window do not
        // reach this presenter.
        EventBus.getDefault().register(this);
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Forwards to BasePresenter, as does dimissLoadingDialog below; the subscribers above call
     * these.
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
