/*
 * Pages through the current user's warehouse stock list, builds and checks a stock transfer
 * request from the goods the view holds, and looks up one warehouse's stock for one SKU. Each
 * request is an RxJava chain that runs the call on the io scheduler and delivers results on the
 * Android main thread to a BaseHttpSubscriber. Its onError, onServerError and onOtherError
 * overrides turn failures into error views or toasts. The paging fields and the reused
 * stockInParamModel are state shared across calls: loadDataList moves pageNum forward on each
 * result, and submit rebuilds the request's stock list every time.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.AdjustmentContract;
import com.ralsavan.country.seller.data.model.QueryWarehouseStockResult;
import com.ralsavan.country.seller.data.model.StockInParamModel;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.StockListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.Utils;
import com.ralsavan.country.seller.presentation.view.adapter.StockInGoodsAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Scoped per activity. The constructor receives only the context and view; the data source is set
 * by member injection after construction, so it is still null inside the constructor.
 */
@PerActivity
public class AdjustmentPresenter extends BasePresenter<AdjustmentContract.View> implements AdjustmentContract.Presenter {

    /**
     * Assigned directly by AdjustmentPresenter_MembersInjector, so this field must stay
     * non-private.
     */
    @Inject
    IWarehouseRemoteDataSource warehouseRemoteDataSource;

    /**
     * Search filters passed unchanged to stockList. No code in this class assigns them, so they
     * stay null unless other code in the package sets them.
     */
    Long searchGoodsId;
    String searchGoodsName;
    Integer searchWarehouseId;

    /**
     * pageNum is the 1-based page to fetch next. It starts at 1 and rises by one after every page
     * result, so the second call asks for page 2 with 20 rows.
     */
    int pageSize = 20;
    int pageNum = 1;

    /**
     * Reused by every submit. createParams overwrites its user id and replaces its stock list each
     * time, so rows from an earlier submit do not carry over.
     */
    private StockInParamModel stockInParamModel = new StockInParamModel();

    /**
     * Starts true and is updated only while handling pages after the first.
     */
    boolean isHasMore = true;

    /**
     * The context kept by BasePresenter is read later through ctxRef.get() when each subscriber is
     * created.
     */
    @Inject
    public AdjustmentPresenter(@ActivityContext Context context, AdjustmentContract.View view) {
        super(context, view);

    }

    /**
     * Fetches one page of stock for the current user, using the search filters, pageSize and
     * pageNum, and updates the view on the main thread.
     */
    @Override
    public void loadDataList() {

        warehouseRemoteDataSource.stockList(
                UserInfo.getInstance().getUserInfo().getId(),
                searchWarehouseId,
                searchGoodsId,
                searchGoodsName,
                pageSize,
                pageNum
        )
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<StockListResultBean>() {
                    @Override
                    public void accept(StockListResultBean bean) throws Exception {
                        // A null body or a result code of 0 counts as a refusal. Throwing here on
                        // the io thread sends it to the subscriber's error callbacks instead of
                        // onNext.
                        if (bean == null || bean.getCode() == 0) {
                            throw
                                    new ServerException("server error!");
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
                        // A page is handled when the list is non-null and either has items or is
                        // not the first page. A null list or an empty first page shows the no-data
                        // state. For example, pageNum 1 with 0 items gives STATE_NO_DATA, while
                        // pageNum 3 with 0 items reaches the inner check and sets isHasMore to
                        // false.
                        if (result.getDataList() != null && (result.getDataList().size() > 0 || pageNum != 1)) {
                            // Only the first page reaches the view, through
                            // refreshDatasSuccessful. Later pages update only isHasMore.
                            if (pageNum == 1) {
                                view.refreshDatasSuccessful(result.getDataList());
                            } else {
                                if (result.getDataList() != null && (result.getDataList().size() > 0 || pageNum <= 1)) {
                                    isHasMore = true;
                                } else {
                                    isHasMore = false;
                                }
                            }
                        } else {
                            view.showErrorView(ViewStateType.STATE_NO_DATA);
                        }
                        // Runs after the no-data case as well, so the next call asks for the
                        // following page either way.
                        pageNum++;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base subscriber's own handling, any failure switches the view
                        // to the generic unknown-error state.
                        super.onError(e);
                        e.printStackTrace();
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // The failure's message is shown as a toast before the view switches to
                        // the generic error state.
                        ToastUtils.show(e.getMessage());
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }
                });
    }

    @Override
    public void submit() {
        createParams()
                .doOnNext(new Consumer<StockInParamModel>() {
                    @Override
                    public void accept(StockInParamModel backParamModel) throws Exception {
                        // Runs after createParams. The list must be non-empty, and each entry
                        // needs a positive quantity and positive in and out warehouse ids. The
                        // first entry that fails stops the chain with a SubmitCheckException
                        // naming that good.
                        if (backParamModel.getWarehouseStockList() == null || backParamModel.getWarehouseStockList().size() == 0) {
                            throw new SubmitCheckException("Please choose at least one good!");
                        }
                        for (StockInParamModel.WarehouseStockListBean d : backParamModel.getWarehouseStockList()) {
                            if (d.getOutStockNum() == null || d.getOutStockNum() <= 0) {
                                throw new SubmitCheckException("Please input your stock in num for good!" + d.getGoodName());
                            }
                            if (d.getWarehouseInId() == null || d.getWarehouseInId() <= 0) {
                                throw new SubmitCheckException("Please choose a input warehouse!" + d.getGoodName());
                            }
                            if (d.getWarehouseOutId() == null || d.getWarehouseOutId() <= 0) {
                                throw new SubmitCheckException("Please choose a output warehouse!" + d.getGoodName());
                            }
                        }
                    }
                })
                .flatMap(new Function<StockInParamModel, ObservableSource<? extends BaseResultBean>>() {
                    @Override
                    public ObservableSource<? extends BaseResultBean> apply(StockInParamModel stockInParamModel) throws Exception {
                        // Reached only when every check above passes, so the network call always
                        // gets a fully checked request.
                        return warehouseRemoteDataSource.adjustment(stockInParamModel);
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
                        // Shown as soon as the subscription starts, before createParams or any
                        // network work runs.
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        dimissLoadingDialog();
                        if (baseResultBean.getCode() == 0) {
                            throw new ServerException(baseResultBean.getMessage());
                        }
                        // Code-0 results are raised upstream, so this point is reached with any
                        // other code.
                        ToastUtils.show("success");
                        view.onAdjustmentSuccess();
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
                        // A SubmitCheckException carries a message meant for display, from
                        // createParams or the validation step, and it is shown as is. Any other
                        // failure reaching this callback shows a generic text.
                        if (e instanceof SubmitCheckException) {
                            ToastUtils.show(e.getMessage());
                        } else {
                            ToastUtils.show("server error");
                        }
                    }
                });
    }

    /**
     * Emits the shared stockInParamModel after stamping the current user id on it. Its stock list
     * is then replaced with one entry for each stock row whose outStockNum is above zero, across
     * the view's goods after Utils.removeRepeat.
     */
    private Observable<StockInParamModel> createParams() {
        return Observable.just(stockInParamModel)
                .doOnNext(new Consumer<StockInParamModel>() {
                    @Override
                    public void accept(StockInParamModel stockInParamModel) throws Exception {
                        if (stockInParamModel == null) {
                            stockInParamModel = new StockInParamModel();
                        }
                    }
                })
                .doOnNext(new Consumer<StockInParamModel>() {
                    @Override
                    public void accept(StockInParamModel stockInParamModel) throws Exception {
                        // The user id is read again on every submit, so a change of user between
                        // submits is picked up.
                        stockInParamModel.setUserId(UserInfo.getInstance().getUserInfo().getId());
                    }
                })
                .doOnNext(new Consumer<StockInParamModel>() {
                    @Override
                    public void accept(StockInParamModel backParamModel) throws Exception {
                        List<GoodsSkuStockListResultBean.GoodsSkuBean> beenList = view.getBeenList();
                        view.getBeanList();

                        List<StockInParamModel.WarehouseStockListBean> list = new ArrayList<StockInParamModel.WarehouseStockListBean>();
                        List<GoodsSkuStockListResultBean.GoodsSkuBean> beanList = Utils.removeRepeat(beenList);
                        for (GoodsSkuStockListResultBean.GoodsSkuBean d : beanList) {
                            // A good whose stock list is null aborts the whole submit with a
                            // SubmitCheckException naming it. An empty list simply adds no rows.
                            if (d.getStockListBean() == null) {
                                throw new SubmitCheckException("Please add a warehouse for good " + d.getGoodsName());
                            }
                            for (QueryWarehouseStockResult.SkuStockListBean e : d.getStockListBean()) {
                                // Rows with outStockNum of 0 or less are skipped. If every row of
                                // every good is skipped, the list ends up empty and the check in
                                // submit rejects it. Each kept row gets the same remark from the
                                // view.
                                if (e.getOutStockNum() > 0) {
                                    StockInParamModel.WarehouseStockListBean warehouseStockBean = new StockInParamModel.WarehouseStockListBean();
                                    warehouseStockBean.setGoodsId(e.getGoodsId());
                                    warehouseStockBean.setOutStockNum(e.getOutStockNum());
                                    warehouseStockBean.setSkuId(e.getSkuId());
                                    warehouseStockBean.setRemark(view.getRemark());
                                    warehouseStockBean.setWarehouseInId(e.getWarehouseInId());
                                    warehouseStockBean.setWarehouseOutId(e.getWarehouseOutId());
                                    list.add(warehouseStockBean);
                                }
                            }
                        }
                        // Replaces the list instead of adding to it, so each submit starts from a
                        // fresh list.
                        backParamModel.setWarehouseStockList(list);
                    }
                });
    }

    /**
     * Looks up stock for one SKU in one warehouse and passes the result to the adapter callback,
     * or null on failure. The ids come from goodsListBean when it is non-null and from
     * orderItemListBean otherwise, so at least one of the two must be non-null.
     */
    @Override
    public void queryStockWarehouse(final StockInGoodsAdapter.OnMessageCallback onMessageCallback, GoodsSkuStockListResultBean.GoodsSkuBean goodsListBean, WarehouseOrderGoodsListResult.OrderItemListBean orderItemListBean) {
        int warehouseId = goodsListBean == null ? orderItemListBean.getWarehouseBean().getId() : goodsListBean.getWarehouseBean().getId();
        long skuId = goodsListBean == null ? orderItemListBean.getSkuId() : goodsListBean.getSkuId();

        warehouseRemoteDataSource.queryWarehouseStock(warehouseId, skuId)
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

                    // Both failure callbacks report null to the adapter, so the callback must
                    // handle a null result.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
     * Lifecycle hooks required by the contract; none of them does anything here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Marks validation failures found while building or checking a submit request. onOtherError
     * shows its message to the user directly.
     */
    public class SubmitCheckException extends IllegalStateException {
        public SubmitCheckException() {
            super();
        }

        public SubmitCheckException(String message) {
            super(message);
        }
    }
}
