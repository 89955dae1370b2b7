/*
 * Drives a stock-in screen: it pages through the user's stock list, submits stock-in requests and
 * looks up one SKU's warehouse stock for an adapter row. loadDataList keeps its paging state in
 * pageNum and isHasMore across calls. submit fills the shared stockInParamModel through
 * createParams, which reads the stock type, the selected goods and the remark from the view. It
 * then validates the model, sends it and reports back through toasts and the view. Network work is
 * subscribed on the io scheduler, and results are observed on the main thread.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.StockInContract;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@PerActivity
public class StockInPresenter extends BasePresenter<StockInContract.View> implements StockInContract.Presenter{

    @Inject
    IWarehouseRemoteDataSource warehouseRemoteDataSource;

    /**
     * Sent with every list request. pageNum is the page to ask for next and starts at 1, so the
     * first call loads page 1.
     */
    int pageSize = 20;
    int pageNum = 1;
    /**
     * One request model shared by every submit. createParams rewrites its user ID and stock list
     * each time, and rewrites its inType only for stock types 0, 1 and 2.
     */
    private StockInParamModel stockInParamModel;
    /**
     * After each later page, this is set false when the page came back empty and true otherwise.
     * Page 1 leaves it unchanged.
     */
    boolean isHasMore = true;

    //-------------------搜索参数--------------
    Integer searchWarehouseId;
    Long searchGoodsId;
    String searchGoodsName;


    @Inject
    public StockInPresenter(@ActivityContext Context ctx, StockInContract.View view){
        super(ctx, view);
        // Created once here, so createParams always starts from the same non-null model.
        stockInParamModel = new StockInParamModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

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

    }

    @Override
    public void loadDataList() {
        // The request carries the logged-in user's ID, the three filters and the current page. A
        // null body or a code of 0 becomes a ServerException on the io thread, before anything
        // reaches the main thread.
        warehouseRemoteDataSource.stockList(UserInfo.getInstance().getUserInfo().getId(), searchWarehouseId, searchGoodsId, searchGoodsName, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .doOnNext(bean -> {//检查
                    if (bean == null || bean.getCode() == 0) {
                        throw new ServerException("server error!");
                    }
                })
                .doOnNext(bean -> {
                })
                .doOnNext(bean -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<StockListResultBean>(ctxRef.get()) {
                    @Override
                    public void onNext(StockListResultBean result) {
                        view.showDataView();
                        // A null list always shows the no-data state, while an empty list does so
                        // only on page 1. Example: pageNum 1 with 20 rows refreshes the view and
                        // moves to 2; pageNum 2 with 0 rows sets isHasMore false and moves to 3.
                        if (result.getDataList() == null || (result.getDataList().size() <= 0 && pageNum == 1)) {
                            view.showErrorView(ViewStateType.STATE_NO_DATA);
                        }else {
                            if (pageNum == 1) {
                                view.refreshDatasSuccessful(result.getDataList());
                            }else {
                                // For pages after the first, this callback only updates isHasMore.
                                if (result.getDataList() == null || (result.getDataList().size() <= 0 && pageNum > 1)) {
                                    isHasMore = false;
                                }else {
                                    isHasMore = true;
                                }
                            }
                        }
                        // Advances after every delivered result, even an empty or null one, so the
                        // next call asks for the following page.
                        pageNum++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Shows the unknown-error state but leaves pageNum unchanged, so a retry
                        // asks for the same page.
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show(e.getMessage());
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void submit() {
        // createParams fills the shared model, and the check then requires at least one entry,
        // each with a non-null count. A count of zero or less is refused only while that entry's
        // warehouse stock is above zero: inStockNum 0 with warehouseStock 5 fails, but 0 with 0
        // passes.
        createParams()
                .doOnNext(model -> {//do check
                    if (model.getWarehouseStockList() == null || model.getWarehouseStockList().size() == 0) {
                        throw new SubmitCheckException("Please choose at least one goods");
                    }
                    for (StockInParamModel.WarehouseStockListBean bean : model.getWarehouseStockList()) {
                        if (bean.getInStockNum() == null || (bean.getInStockNum() <= 0 && bean.getWarehouseStock() > 0)) {
                            throw new SubmitCheckException("Please input your stock in num for goods " + bean.getGoodName());
                        }
                    }
                })
                .flatMap(new Function<StockInParamModel, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(StockInParamModel stockInParamModel) {
                        return warehouseRemoteDataSource.stockIn(stockInParamModel);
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
        .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()){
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
                dimissLoadingDialog();
                // A code of 0 means the server rejected the request; the doOnNext above has already
                // sent it to the error handlers.
                if (baseResultBean.getCode() == 0) {
                    throw new ServerException(baseResultBean.getMessage());
                }
                // Reached only for a non-zero code: a success toast is shown, then the view is
                // told the stock-in finished.
                ToastUtils.show("success");
                view.onStockInSuccess();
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
                // Validation failures from createParams or the check carry their own message to
                // the user. Any other error reaching this hook shows a generic toast.
                if (e instanceof SubmitCheckException) {
                    ToastUtils.show(e.getMessage());
                }else {
                    ToastUtils.show("server error");
                }
            }
        });
    }

    /**
     * Emits the shared model once and fills it in steps on the subscribing thread: first the user
     * ID, then an inType chosen from the view's stock type, then the list of warehouse stock
     * entries. A SubmitCheckException thrown here ends the stream before any request is sent.
     */
    private Observable<StockInParamModel> createParams() {
        return Observable.just(stockInParamModel)
                .doOnNext(model -> {
                    if (model == null) {
                        model = new StockInParamModel();
                    }
                })
                .doOnNext(model -> {//设置用户ID和操作类型(empStockType 业务中的入库类型,inType 查看api)
                    model.setUserId(UserInfo.getInstance().getUserInfo().getId());
                    int stockTypeInt = view.getStockTypeInt();
                    // Stock type 0 maps to inType 3, 1 to 2 and 2 to 4. Any other value leaves
                    // inType as the previous submit or the model's default set it.
                    switch (stockTypeInt) {
                        case 0://订单导入
                            model.setInType(3);
                            break;
                        case 1://调拨
                            model.setInType(2);
                            break;
                        case 2://其他
                            model.setInType(4);
                            break;
                    }
                })
                .doOnNext(model -> {//根据不同的入库类型,设置不同的商品SKU和仓库信息
                    // Both lists come from the view, but only the one matching inType is used: the
                    // order list when inType is 3, the SKU list otherwise.
                    List<GoodsSkuStockListResultBean.GoodsSkuBean> beenList = view.getBeenList();
                    List<WarehouseOrderGoodsListResult.OrderItemListBean> beanList = view.getBeanList();

                    List<StockInParamModel.WarehouseStockListBean> list = new ArrayList<>();

                    // Every order row must have a stock list, and each of its stock entries is
                    // added, even one with a zero count, carrying the row's order code and SKU. So
                    // a zero count against stock above zero is caught later by the check in
                    // submit.
                    if (model.getInType() == 3) { //来自订单的入库
                        for (WarehouseOrderGoodsListResult.OrderItemListBean bean : beanList) {
                            if (bean.getStockListBean() == null) {
                                throw new SubmitCheckException("Please add a warehouse for goods " + bean.getGoodsName());
                            }
                            for (QueryWarehouseStockResult.SkuStockListBean stockListBean : bean.getStockListBean()) {
                                StockInParamModel.WarehouseStockListBean warehouseStockListBean = new StockInParamModel.WarehouseStockListBean();
                                warehouseStockListBean.setGoodsId(bean.getGoodsId());
                                warehouseStockListBean.setInStockNum(stockListBean.getInStockNum());
                                warehouseStockListBean.setGoodName(bean.getGoodsName());
                                warehouseStockListBean.setWarehouseStock(stockListBean.getStockNum());//设置跟数据中相同的数据(用于做验证)
                                warehouseStockListBean.setOrderCode(bean.getOrderCode());
                                warehouseStockListBean.setSkuId(bean.getSkuId());
                                warehouseStockListBean.setRemark(view.getRemark());
                                warehouseStockListBean.setWarehouseId(stockListBean.getWarehouseId());
                                list.add(warehouseStockListBean);
                            }
                        }
                    }else { //其他入库
                        //合并重复的item
                        List<GoodsSkuStockListResultBean.GoodsSkuBean> listRe = Utils.removeRepeat(beenList);
                        // Duplicate SKU rows are merged by Utils.removeRepeat first. Only stock
                        // entries with a count above zero are added, and the goods ID, SKU and
                        // name come from the stock entry rather than from the row.
                        for (GoodsSkuStockListResultBean.GoodsSkuBean bean : listRe) {
                            if (bean.getStockListBean() == null) {
                                throw new SubmitCheckException("Please add a warehouse for goods " + bean.getGoodsName());
                            }
                            for (QueryWarehouseStockResult.SkuStockListBean stockListBean : bean.getStockListBean()) {
                                if (stockListBean.getInStockNum() > 0) {
                                    StockInParamModel.WarehouseStockListBean warehouseStockListBean = new StockInParamModel.WarehouseStockListBean();
                                    warehouseStockListBean.setGoodsId(stockListBean.getGoodsId());
                                    warehouseStockListBean.setInStockNum(stockListBean.getInStockNum());
                                    warehouseStockListBean.setWarehouseStock(stockListBean.getStockNum());
                                    warehouseStockListBean.setGoodName(stockListBean.getGoodsName());
                                    warehouseStockListBean.setSkuId(stockListBean.getSkuId());
                                    warehouseStockListBean.setRemark(view.getRemark());
                                    warehouseStockListBean.setWarehouseId(stockListBean.getWarehouseId());
                                    list.add(warehouseStockListBean);
                                }
                            }
                        }
                    }
                    // The new list replaces whatever the previous submit left on the shared model.
                    model.setWarehouseStockList(list);
                });
    }

    /**
     * 自定义异常
     */
    public class SubmitCheckException extends IllegalStateException{

        public SubmitCheckException(){
            super();
        }

        /**
         * The message is shown to the user as toast text by submit's onOtherError.
         */
        public SubmitCheckException(String any){
            super(any);
        }

    }


    @Override
    public void queryStockWarehouse(final StockInGoodsAdapter.OnMessageCallback onMessageCallback, GoodsSkuStockListResultBean.GoodsSkuBean goodsListBean, WarehouseOrderGoodsListResult.OrderItemListBean orderItemListBean) {
        // Uses the SKU row when one is given, otherwise the order row. One of the two must be
        // non-null and carry a warehouse, or this throws before any request is made.
        int warehouseId;
        long skuId;
        if (goodsListBean == null) {
            warehouseId = orderItemListBean.getWarehouseBean().getId();
            skuId = orderItemListBean.getSkuId();
        }else {
            warehouseId = goodsListBean.getWarehouseBean().getId();
            skuId = goodsListBean.getSkuId();
        }
        // The result waits 300 ms before delivery and then reaches the adapter callback on the
        // main thread. Errors pass null to the same callback so the row can react to the failure.
        warehouseRemoteDataSource.queryWarehouseStock(warehouseId, skuId)
                .serialize()
                .delay(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<QueryWarehouseStockResult>(ctxRef.get()) {
                    @Override
                    public void onNext(QueryWarehouseStockResult result) {
                        onMessageCallback.onMessageCallback(result);
                    }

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

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
