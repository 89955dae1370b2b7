/*
 * Presenter for a stock-out screen. It pages through the user's stock list, checks and submits
 * either a manual stock-out of chosen goods or a delivery against a sales-order notice, looks up
 * one SKU's stock in a warehouse, and turns a chosen delivery notice into adapter rows. Each
 * remote call goes through warehouseRemoteDataSource on the RxJava io scheduler and reports back
 * on the Android main thread through BaseHttpSubscriber callbacks. The view's stock type picks the
 * submit path: 0 sends orderDeliveryParamModel to orderDelivery, and any other value builds
 * stockInParamModel and sends it to stockOut. queryDeliveryNotice has to succeed before a type-0
 * submit, because it fills the delivery model's items and stores the notice whose pickup flag the
 * checks read. The parameter models are fields reused across submits, and the notice rows hold the
 * same delivery model object that submit validates.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.StockOutContract;
import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.data.model.OrderStockOutParamModel;
import com.ralsavan.country.seller.data.model.QueryWarehouseStockResult;
import com.ralsavan.country.seller.data.model.StockInParamModel;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.store.DeliveryNoticeFooterInfoModel;
import com.ralsavan.country.seller.data.model.store.DeliveryNoticeGoodsInfoModel;
import com.ralsavan.country.seller.data.model.store.DeliveryNoticeHeadInfoModel;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.StockListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.Utils;
import com.ralsavan.country.seller.presentation.view.adapter.StockInGoodsAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Scoped per activity, so one presenter and its paging counters, parameter models and notice rows
 * last for the whole screen and are shared by every call the view makes.
 */
@PerActivity
public class StockOutPresenter extends BasePresenter<StockOutContract.View> implements StockOutContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it must not be used from the
     * constructor. Every remote call in this class goes through it.
     */
    @Inject
    IWarehouseRemoteDataSource warehouseRemoteDataSource;
    /**
     * The three search fields are passed unchanged to stockList as filters. This class never
     * assigns them, so each request sends whatever value they hold, which is null by default.
     */
    Integer searchWarehouseId;
    Long searchGoodsId;
    String searchGoodsName;
    /**
     * Paging state for loadDataList: pageNum is the 1-based page to request next, and pageSize is
     * fixed at 20 rows.
     */
    int pageSize = 20;
    int pageNum = 1;
    boolean isHasMore = true;

    /**
     * Rows for the delivery-notice adapter. The list object is never replaced, only cleared and
     * refilled on the main thread, so a reference taken through getListDeliveryNotice stays
     * current.
     */
    List<BaseAdapterItem> listDeliveryNotice = new ArrayList<>();

    @Inject
    public StockOutPresenter(@ActivityContext Context context, StockOutContract.View view) {
        super(context, view);
    }

    /**
     * Requests page pageNum of the current user's stock with the search filters on the io
     * scheduler, then updates the view on the main thread. A null body or code 0 becomes an error
     * before it reaches onNext.
     */
    @Override
    public void loadDataList() {
        warehouseRemoteDataSource.stockList(UserInfo.getInstance().getUserInfo().getId(), searchWarehouseId, searchGoodsId, searchGoodsName, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<StockListResultBean>() {
                    @Override
                    public void accept(StockListResultBean resultBean) throws Exception {
                        // Throwing inside doOnNext ends the stream with that exception, so a
                        // refused or empty response takes the error path and the view shows the
                        // unknown-error state.
                        if (resultBean == null || resultBean.getCode() == 0) {
                            throw new ServerException("server error!");
                        }

                    }
                })
                .doOnNext(new Consumer<StockListResultBean>() {
                    @Override
                    public void accept(StockListResultBean stockListResultBean) throws Exception {
                    }
                })
                .doOnNext(new Consumer<StockListResultBean>() {
                    @Override
                    public void accept(StockListResultBean stockListResultBean) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<StockListResultBean>(ctxRef.get()) {

                    @Override
                    public void onNext(StockListResultBean result) {
                        view.showDataView();
                        // A null list always means no data, but an empty list means no data only
                        // on the first page. Example: pageNum 1 with zero rows shows
                        // STATE_NO_DATA, while pageNum 3 with zero rows falls into the else branch
                        // and clears isHasMore.
                        if (result.getDataList() == null || (result.getDataList().size() <= 0 && pageNum == 1)) {
                            view.showErrorView(ViewStateType.STATE_NO_DATA);
                        } else {
                            // The first page replaces whatever the view showed. Later pages only
                            // update isHasMore here.
                            if (pageNum == 1) {
                                view.refreshDatasSuccessful(result.getDataList());
                            } else {
                                if ((result.getDataList() == null && pageNum > 1) || (result.getDataList().size() <= 0 && pageNum > 1)) {
                                    isHasMore = false;
                                } else {
                                    isHasMore = true;
                                }
                            }
                        }

                        // Advances after every delivered response, including the no-data case, so
                        // the next call asks for the following page. A response that ends in an
                        // error leaves pageNum unchanged.
                        pageNum++;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the request or in the code check switches the view to the
                        // unknown-error state.
                        super.onError(e);
                        e.printStackTrace();
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        // The server error's message is shown as a toast before the same
                        // unknown-error state.
                        super.onServerError(e);
                        ToastUtils.show(e.getMessage());
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }
                });
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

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
    }

    /**
     * Reused by every non-zero-type submit. createParams overwrites the user id and the row list
     * on each call, and the out type for stock types 0 to 2, so rows never carry over.
     */
    private StockInParamModel stockInParamModel = new StockInParamModel();

    /**
     * Delivery parameters for a type-0 submit. queryDeliveryNotice fills its items, order code and
     * user id, and hands this same object to the notice rows, so what the rows store is what
     * createParamsSale checks.
     */
    private OrderStockOutParamModel orderDeliveryParamModel = new OrderStockOutParamModel();

    /**
     * Chooses the path from the view's stock type: 0 delivers against the loaded delivery notice,
     * and anything else submits a stock-out of the chosen goods. Each path builds and checks its
     * parameters, sends them, and then either tells the view it succeeded or shows a toast on
     * failure.
     */
    @Override
    public void submit() {

        // Non-zero type: build the goods rows, check them, then post them with stockOut.
        if (view.getStockTypeInt()!= 0){
            createParams()
                    .doOnNext(new Consumer<StockInParamModel>() {
                        @Override
                        public void accept(StockInParamModel model) throws Exception {
                            // An empty row list stops the submit. For stock types 1 and 2 this
                            // happens when no goods entry has a positive out quantity.
                            if (model.getWarehouseStockList() == null || model.getWarehouseStockList().size() == 0) {
                                throw new SubmitCheckException("Please choose at least one goods");
                            }
                            for (StockInParamModel.WarehouseStockListBean bean : model.getWarehouseStockList()) {
                                // Java groups this as null, or (zero or less and warehouse stock
                                // above zero). Example: out 0 with stock 5 is rejected with a
                                // message naming the goods, while out 0 with stock 0 passes.
                                if (bean.getOutStockNum() == null || bean.getOutStockNum() <= 0 && bean.getWarehouseStock() > 0) {
                                    throw new SubmitCheckException("Please input your stock in num for goods" + bean.getGoodName());
                                }
                            }
                        }
                    })
                    .flatMap(new Function<StockInParamModel, Observable<BaseResultBean>>() {
                        @Override
                        public Observable<BaseResultBean> apply(StockInParamModel stockInParamModel) throws Exception {
                            // Only a list that passed the checks reaches the stockOut request.
                            return warehouseRemoteDataSource.stockOut(stockInParamModel);
                        }
                    })
                    // A refusal (code 0) is raised here, upstream of the main thread, so it reaches the
                    // error handlers; thrown from onNext it would not.
                    .doOnNext(resultBean -> {
                        if (resultBean.getCode() == 0) {
                            throw new ServerException(resultBean.getMessage());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // The loading dialog opens when the subscription starts, and each
                            // success or failure callback below dismisses it.
                            showLoadingDialog();
                        }

                        @Override
                        public void onNext(BaseResultBean baseResultBean) {
                            dimissLoadingDialog();
                            // Code 0 is a failure; the doOnNext above has already sent it to the
                            // error handlers, so it does not arrive here.
                            if (baseResultBean.getCode() == 0) {
                                throw new ServerException(baseResultBean.getMessage());
                            }

                            // Reached only for a non-zero code, when the view is told the
                            // stock-out finished.
                            ToastUtils.show("success");
                            view.onStockOutSuccess();
                        }

                        @Override
                        public void onComplete() {
                            dimissLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dimissLoadingDialog();
                            super.onError(e);
                            e.printStackTrace();
                        }

                        @Override
                        public void onServerError(Throwable e) {
                            dimissLoadingDialog();
                            super.onServerError(e);
                            ToastUtils.show(e.getMessage());
                        }

                        @Override
                        public void onOtherError(Throwable e) {
                            dimissLoadingDialog();
                            super.onOtherError(e);
                            e.printStackTrace();
                            // Check failures carry a message meant for the user and are shown as
                            // they are. Anything else gets a generic toast.
                            if (e instanceof SubmitCheckException) {
                                ToastUtils.show(e.getMessage());
                            } else {
                                ToastUtils.show("server error");
                            }
                        }
                    });
        }

        // Type 0: validate the delivery model filled by queryDeliveryNotice, then post it with
        // orderDelivery.
        if (view.getStockTypeInt()==0) {
            createParamsSale()
                    .flatMap(new Function<OrderStockOutParamModel, Observable<BaseResultBean>>() {
                        @Override
                        public Observable<BaseResultBean> apply(OrderStockOutParamModel paramModel) throws Exception {
                            // createParamsSale throws on the first missing field, so an incomplete
                            // model never reaches orderDelivery.
                            return warehouseRemoteDataSource.orderDelivery(paramModel);
                        }
                    })
                    // A refusal (code 0) is raised here, upstream of the main thread, so it reaches the
                    // error handlers; thrown from onNext it would not.
                    .doOnNext(resultBean -> {
                        if (resultBean.getCode() == 0) {
                            throw new ServerException(resultBean.getMessage());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // Same dialog handling as the stock-out path: opened at start and
                            // dismissed by every terminal callback.
                            showLoadingDialog();
                        }

                        @Override
                        public void onNext(BaseResultBean baseResultBean) {
                            dimissLoadingDialog();
                            if (baseResultBean.getCode() == 0) {
                                throw new ServerException(baseResultBean.getMessage());
                            }
                            ToastUtils.show("success");
                            view.onStockOutSuccess();
                        }

                        @Override
                        public void onComplete() {
                            dimissLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dimissLoadingDialog();
                            super.onError(e);
                            e.printStackTrace();
                        }

                        @Override
                        public void onServerError(Throwable e) {
                            dimissLoadingDialog();
                            super.onServerError(e);
                            ToastUtils.show(e.getMessage());

                        }

                        @Override
                        public void onOtherError(Throwable e) {
                            dimissLoadingDialog();
                            super.onOtherError(e);
                            e.printStackTrace();
                            if (e instanceof SubmitCheckException) {
                                ToastUtils.show(e.getMessage());
                            } else {
                                ToastUtils.show("server error");
                            }
                        }
                    });
        }
    }

    /**
     * Fills stockInParamModel in three ordered doOnNext steps on the submit chain: user id, then
     * out type from the view's stock type, then the row list. The row step reads getOutType, so it
     * must stay after the type step.
     */
    private Observable<StockInParamModel> createParams() {
        return Observable.just(stockInParamModel)
                .doOnNext(new Consumer<StockInParamModel>() {
                    @Override
                    public void accept(StockInParamModel model) throws Exception {
                        if (model == null) {
                            model = new StockInParamModel();
                        }
                    }
                })
                .doOnNext(new Consumer<StockInParamModel>() {
                    @Override
                    public void accept(StockInParamModel model) throws Exception {
                        model.setUserId(UserInfo.getInstance().getUserInfo().getId());
                        // map the chosen stock type to the server's out type
                        switch (view.getStockTypeInt()) {
                            case 0:
                                model.setOutType(0);
                                break;
                            case 1:
                                model.setOutType(2);
                                break;
                            case 2:
                                model.setOutType(3);
                                break;
                        }
                    }
                })
                .doOnNext(new Consumer<StockInParamModel>() {
                    @Override
                    public void accept(final StockInParamModel model) throws Exception {
                        // Both lists come from the view: goods SKUs for a manual stock-out, and
                        // order items for out type 0.
                        List<GoodsSkuStockListResultBean.GoodsSkuBean> beenList = view.getBeenList();
                        List<WarehouseOrderGoodsListResult.OrderItemListBean> beanList=view.getBeanList();
                        List<StockInParamModel.WarehouseStockListBean> list = new ArrayList<>();
                        // Out type 0 makes one row per warehouse entry of each order item. It uses
                        // the entry's in-stock number as the quantity and carries the order code.
                        if (model.getOutType() == 0){
                            for (WarehouseOrderGoodsListResult.OrderItemListBean bean : beanList) {
                                // An item without warehouse entries aborts the whole build with a
                                // check message naming the goods.
                                if (bean.getStockListBean() == null) {
                                    throw new SubmitCheckException("Please add a warehouse for goods" + bean.getGoodsName());
                                }
                                for (QueryWarehouseStockResult.SkuStockListBean item : bean.getStockListBean()) {
                                    StockInParamModel.WarehouseStockListBean listBean = new StockInParamModel.WarehouseStockListBean();
                                    listBean.setGoodsId(bean.getGoodsId());
                                    listBean.setOutStockNum(item.getInStockNum());
                                    listBean.setGoodName(bean.getGoodsName());
                                    listBean.setWarehouseStock(item.getStockNum());
                                    listBean.setOrderCode(bean.getOrderCode());
                                    listBean.setSkuId(bean.getSkuId());
                                    listBean.setRemark(view.getRemark());
                                    listBean.setWarehouseId(item.getWarehouseId());
                                    list.add(listBean);
                                }
                            }
                        }else {
                            // Other out types walk the goods list after Utils.removeRepeat. They
                            // take goods id, name and sku from each warehouse entry rather than
                            // from the goods.
                            for (GoodsSkuStockListResultBean.GoodsSkuBean bean : Utils.removeRepeat(beenList)) {
                                if (bean.getStockListBean() == null) {
                                    throw new SubmitCheckException("Please add a warehouse for goods" + bean.getGoodsName());
                                }

                                for (QueryWarehouseStockResult.SkuStockListBean item : bean.getStockListBean()) {
                                    // Only entries with a positive out quantity become rows.
                                    // Example: entries with 3 and 0 produce one row of 3. If every
                                    // entry is 0, the list ends empty and submit rejects it.
                                    if (item.getOutStockNum()>0){
                                        StockInParamModel.WarehouseStockListBean listBean = new StockInParamModel.WarehouseStockListBean();
                                        listBean.setGoodsId(item.getGoodsId());
                                        listBean.setOutStockNum(item.getOutStockNum());
                                        listBean.setWarehouseStock(item.getStockNum());
                                        listBean.setGoodName(item.getGoodsName());
                                        listBean.setSkuId(item.getSkuId());
                                        listBean.setRemark(view.getRemark());
                                        listBean.setWarehouseId(item.getWarehouseId());
                                        list.add(listBean);
                                    }
                                }
                            }
                        }
                        // Replaces the previous list, so rows from an earlier submit are never
                        // resent.
                        model.setWarehouseStockList(list);
                    }
                });
    }

    /**
     * Sets the user id on orderDeliveryParamModel and runs the delivery checks in order, throwing
     * a SubmitCheckException with the first failure's message. It adds no items itself.
     */
    private Observable<OrderStockOutParamModel> createParamsSale() {
        return Observable.just(orderDeliveryParamModel)
                .doOnNext(new Consumer<OrderStockOutParamModel>() {
                    @Override
                    public void accept(OrderStockOutParamModel model) throws Exception {
                        if (model == null) {
                            model = new OrderStockOutParamModel();
                        }
                    }
                })
                .doOnNext(new Consumer<OrderStockOutParamModel>() {
                    @Override
                    public void accept(OrderStockOutParamModel model) throws Exception {
                        model.setUserId(UserInfo.getInstance().getUserInfo().getId());
                    }
                })
                .doOnNext(new Consumer<OrderStockOutParamModel>() {
                    @Override
                    public void accept(OrderStockOutParamModel model) throws Exception {

                        // Read from the field, which is the object just emitted. Items are present
                        // only after queryDeliveryNotice has succeeded.
                        List<OrderStockOutParamModel.ItemsJsonArrayModel> itemsJsonArray = orderDeliveryParamModel.getItemsJsonArray();
                        if (itemsJsonArray == null || itemsJsonArray.size() == 0) {
                            throw new SubmitCheckException("data error,there is none of goods");
                        }
                        // Checks go from the whole model down to each item: first the fee, then
                        // for each item the order code, volume and weight.
                        if (StringUtils.isEmpty(model.getDeliveryExpressFee())) {
                            throw new SubmitCheckException("please input delivery express fee");
                        }
                        for (OrderStockOutParamModel.ItemsJsonArrayModel itemsJsonArrayModel : itemsJsonArray) {

                            if (StringUtils.isEmpty(itemsJsonArrayModel.getOrderCode())) {
                                throw new SubmitCheckException("data error,there is no order msg");
                            }

                            if (StringUtils.isEmpty(itemsJsonArrayModel.getTotalVolume())) {
                                throw new SubmitCheckException("please input volume");
                            }
                            if (StringUtils.isEmpty(itemsJsonArrayModel.getTotalWeight())) {
                                throw new SubmitCheckException("please input weight");
                            }
                        }
                        // Pickup orders, as recorded in the notice stored by queryDeliveryNotice,
                        // also need a send date, expected days and a carrier.
                        if (deliveryNoticeDetailBean.getDeliveryNotice().getOrder().getIsPickup() == 1) {
                            if (StringUtils.isEmpty(model.getSendDate())) {
                                throw new SubmitCheckException("please select delivery time ");
                            }
                            if (StringUtils.isEmpty(model.getSendDays())) {
                                throw new SubmitCheckException("please input expected delivery days");
                            }


                            if (model.getCarrierType() == null) {
                                throw new SubmitCheckException("please set a carrier");
                            }
                            // Carrier type 0 needs a non-zero sub-account id, 1 needs a non-zero
                            // carrier user id, and 2 needs a name and a mobile. Any other type
                            // passes with no further check.
                            switch (model.getCarrierType()) {
                                case 0:
                                    if (model.getCarrierSubaccountId() == null || model.getCarrierSubaccountId() == 0) {
                                        throw new SubmitCheckException("please select a inner carrier");
                                    }
                                    break;
                                case 1:
                                    if (model.getCarrierUserId() == null || model.getCarrierUserId() == 0) {
                                        throw new SubmitCheckException("please select a ralsavan logistics partner");
                                    }
                                    break;
                                case 2:
                                    if (StringUtils.isEmpty(model.getCarrierName())) {
                                        throw new SubmitCheckException("please input carrier name");
                                    }
                                    if (StringUtils.isEmpty(model.getCarrierMobile())) {
                                        throw new SubmitCheckException("please input carrier mobile");
                                    }
                                    break;
                            }

                        }
                    }
                });
    }

    /**
     * Looks up one SKU's stock in one warehouse and passes the result, or null on failure, to the
     * callback on the main thread. The caller must handle null.
     */
    @Override
    public void queryStockWarehouse(final StockInGoodsAdapter.OnMessageCallback onMessageCallback, GoodsSkuStockListResultBean.GoodsSkuBean goodsListBean, WarehouseOrderGoodsListResult.OrderItemListBean orderCheckModel) {
        // goodsListBean wins when present; otherwise orderCheckModel supplies the warehouse and
        // sku, so at least one must be non-null. Example: with goodsListBean null and an order
        // item in warehouse 7, the query goes to warehouse 7 with that item's sku.
        int warehouseId = goodsListBean == null ? orderCheckModel.getWarehouseBean().getId() : goodsListBean.getWarehouseBean().getId();
        long goodsSkuId = goodsListBean == null ? orderCheckModel.getSkuId() : goodsListBean.getSkuId();
        warehouseRemoteDataSource.queryWarehouseStock(warehouseId, goodsSkuId)
                .serialize()
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<QueryWarehouseStockResult>(ctxRef.get()) {
                    @Override
                    public void onNext(QueryWarehouseStockResult result) {
                        onMessageCallback.onMessageCallback(result);
                    }

                    @Override
                    public void onComplete() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both failure callbacks report null, so the caller learns the lookup
                        // ended without a result.
                        onMessageCallback.onMessageCallback(null);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        onMessageCallback.onMessageCallback(null);
                    }
                });


    }

    /**
     * Unchecked and inner to the presenter, it is thrown from the parameter steps for input the
     * user must correct. onOtherError shows its message, while other exceptions get a generic
     * text.
     */
    public class SubmitCheckException extends IllegalStateException {
        public SubmitCheckException() {
            super();
        }

        public SubmitCheckException(String s) {
            super(s);
        }
    }

    /**
     * Returns the live model rather than a copy, so changes made through it are what the next
     * type-0 submit checks and sends.
     */
    @Override
    public OrderStockOutParamModel getDeliveryParam() {
        return orderDeliveryParamModel;
    }

    /**
     * Last notice received by queryDeliveryNotice. createParamsSale reads its pickup flag.
     */
    private DeliveryNoticeDetailBean deliveryNoticeDetailBean;
    @Override
    public void queryDeliveryNotice(Integer id) {
        // Fetches the chosen notice, builds the new rows and fills the shared delivery model on
        // the io thread; onNext then rebuilds listDeliveryNotice on the main thread.
        final List<BaseAdapterItem> rows = new ArrayList<>();
        warehouseRemoteDataSource.chooseDeliveryNotice(UserInfo.getInstance().getUserInfo().getId(), id)
                .doOnNext(new Consumer<DeliveryNoticeDetailBean>() {
                    @Override
                    public void accept(DeliveryNoticeDetailBean deliveryNoticeDetailBean) throws Exception {
                        // Stored before the code check, so even a refused response replaces the
                        // previous notice.
                        StockOutPresenter.this.deliveryNoticeDetailBean = deliveryNoticeDetailBean;
                        // Recreated only if null. Otherwise the same object is refilled, so the
                        // adapter rows and getDeliveryParam keep pointing at it.
                        if (orderDeliveryParamModel == null) {
                            orderDeliveryParamModel = new OrderStockOutParamModel();
                        }

                        if (deliveryNoticeDetailBean.getCode() == 0) {
                            throw new ServerException("server error");
                        }

                        // The rows are built into a separate list on the io thread and copied
                        // into the adapter's list on the main thread in onNext.
                        rows.clear();
                        // Row order is fixed: one header, then one goods row per notice item, then
                        // one footer.
                        DeliveryNoticeHeadInfoModel headInfoModel = new DeliveryNoticeHeadInfoModel();
                        headInfoModel.setDeliveryNoticeDetailBean(deliveryNoticeDetailBean);
                        rows.add(headInfoModel);


                        // Each notice item gets an entry holding the notice's order code, plus the
                        // sku id and delivering quantity as strings. The goods row holds that
                        // entry and the shared model, so what is set on the row's entry is what
                        // createParamsSale checks.
                        List<OrderStockOutParamModel.ItemsJsonArrayModel> itemsJsonArrays = new ArrayList<>();
                        for (DeliveryNoticeDetailBean.DeliveryNoticeItemBean item : deliveryNoticeDetailBean.getDeliveryNoticeItem()) {
                            DeliveryNoticeGoodsInfoModel goodsInfoModel = new DeliveryNoticeGoodsInfoModel();
                            OrderStockOutParamModel.ItemsJsonArrayModel itemsJsonArray = new OrderStockOutParamModel.ItemsJsonArrayModel();
                            itemsJsonArray.setOrderCode(deliveryNoticeDetailBean.getDeliveryNotice().getOrderCode());
                            itemsJsonArray.setId(item.getSkuId() + "");
                            itemsJsonArray.setDeliveringQuantity(item.getDeliveringQuantity() + "");
                            itemsJsonArrays.add(itemsJsonArray);
                            goodsInfoModel.setDeliveryNoticeItemBean(item);
                            goodsInfoModel.setItemsJsonArrayModel(itemsJsonArray);
                            goodsInfoModel.setParamModel(orderDeliveryParamModel);
                            rows.add(goodsInfoModel);
                        }
                        // The new list replaces the old one, so items from a previously chosen
                        // notice are dropped.
                        orderDeliveryParamModel.setItemsJsonArray(itemsJsonArrays);

                        DeliveryNoticeFooterInfoModel deliveryNoticeFooterInfoModel = new DeliveryNoticeFooterInfoModel();
                        deliveryNoticeFooterInfoModel.setParamModel(orderDeliveryParamModel);
                        // Only pickup orders give the footer the notice details.
                        if (deliveryNoticeDetailBean.getDeliveryNotice().getOrder().getIsPickup() == 1) {
                            deliveryNoticeFooterInfoModel.deliveryNoticeDetailBean = deliveryNoticeDetailBean;
                        }
                        rows.add(deliveryNoticeFooterInfoModel);

                        // User id and order code are set here as well. createParamsSale sets the
                        // user id again at submit.
                        orderDeliveryParamModel.setUserId(UserInfo.getInstance().getUserInfo().getId());
                        orderDeliveryParamModel.setOrderCode(deliveryNoticeDetailBean.getDeliveryNotice().getOrderCode());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<DeliveryNoticeDetailBean>(ctxRef.get()) {
                    @Override
                    public void onNext(DeliveryNoticeDetailBean deliveryNoticeDetailBean) {

                        if (deliveryNoticeDetailBean == null || deliveryNoticeDetailBean.getCode() == 0) {
                            throw new ServerException("server error");
                        }
                        StockOutPresenter.this.deliveryNoticeDetailBean = deliveryNoticeDetailBean;
                        // Refilled in place on the main thread so the adapter's list reference
                        // stays valid. Rows built for a failed response are never copied in.
                        listDeliveryNotice.clear();
                        listDeliveryNotice.addAll(rows);
                        view.chooseDeliveryNoticeSuccess(deliveryNoticeDetailBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Failures, including a code-0 response, show the exception's message as a
                        // toast, and the adapter rows from the last success stay in place.
                        ToastUtils.show(e.getMessage());

                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }
                });

    }

    @Override
    public List<BaseAdapterItem> getListDeliveryNotice() {

        return listDeliveryNotice;
    }

}
