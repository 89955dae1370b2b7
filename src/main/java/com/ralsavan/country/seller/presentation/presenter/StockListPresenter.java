/*
 * Drives a paged stock list. searchDone stores the goods-name and warehouse filters and restarts
 * at page 1. loadDataList fetches one page from IWarehouseRemoteDataSource on an IO thread and
 * renders it on the main thread, and loadmore repeats the fetch while isHasMore allows. pageNum,
 * isHasMore and the two search fields are state shared by these methods, and pageNum advances only
 * in onNext. warehouseList separately loads the warehouse list for the view. The lifecycle
 * callbacks are empty.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.StockListContract;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class StockListPresenter extends BasePresenter<StockListContract.View> implements StockListContract.Presenter{
    /**
     * Set by the members injector after construction, so it is null inside the constructor, and no
     * request may be made before injection.
     */
    @Inject
    IWarehouseRemoteDataSource warehouseRemoteDataSource;

    /**
     * These filters are sent with every page request. They start as null and 0, and resetPageNum
     * sets them back to those values.
     */
    String searchGoodsName;
    int searchWarehouseId;

    //分页时的参数，都是写死的
    int pageSize = 20;
    /**
     * The next page to request, counted from 1. During onNext it still equals the page the
     * response belongs to, because it is only incremented at the end.
     */
    int pageNum = 1;
    //是否还有更多
    boolean isHasMore = true;

    @Inject
    public StockListPresenter(@ActivityContext Context context, StockListContract.View view) {
        super(context, view);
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
    public void searchDone(String goodsName, int warehouseId) {
        // A new search starts again from page 1 with isHasMore set back to true.
        this.searchGoodsName = goodsName;
        this.searchWarehouseId = warehouseId;
        pageNum = 1;
        isHasMore = true;
        loadDataList();
    }

    @Override
    public void loadDataList() {
        // The user id comes from the UserInfo singleton. Sort, model and the min/max range are
        // read from the view at request time, so each page uses whatever the view holds at that
        // moment.
        warehouseRemoteDataSource.getGoodsSkuStockList(
                UserInfo.getInstance().getUserInfo().getId(),
                searchWarehouseId,
                searchGoodsName,
                view.getSort(),
                pageSize,
                pageNum,
                view.getModel(),
                view.getMin(),
                view.getMax())
                .subscribeOn(Schedulers.io())
                .doOnNext(bean -> {
                    // Runs on the IO thread; a null bean or code 0 becomes a ServerException, so
                    // such a result never reaches onNext and goes to the subscriber's error path
                    // instead.
                    if (bean == null ) {
                        throw new ServerException("server error!");
                    }
                    if (bean.getCode() == 0) {
                        throw new ServerException("server error!");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<GoodsSkuStockListResultBean>(ctxRef.get()) {
                    @Override
                    public void onNext(GoodsSkuStockListResultBean result) {
                        view.showDataView();
                        // A non-null list is used if it has items, or on any later page even when
                        // empty; only an empty or null first page shows STATE_NO_DATA. Example:
                        // page 1 with 0 items shows the no-data state, while page 3 with 0 items
                        // goes on to the branch below.
                        if (result.getData() != null && (result.getData().size() > 0 || pageNum != 1)){
                            if (pageNum == 1) {
                                view.refreshDatasSuccessful(result.getData());
                            } else {
                                // Here pageNum is above 1, so this reduces to "the list has
                                // items". A non-empty page appends its rows and re-arms load-more,
                                // while an empty page clears isHasMore so that later loadmore
                                // calls stop fetching.
                                if (result.getData() != null && (result.getData().size() > 0 || pageNum <= 1)) {
                                    isHasMore = true;
                                    view.loadMoreSuccessful(result.getData());
                                    view.getLoadmoreAdapter().setLoadMoreToLoad();
                                } else {
                                    isHasMore = false;
                                    view.getLoadmoreAdapter().setLoadMoreNoData();
                                }
                            }
                        } else {
                            view.showErrorView(ViewStateType.STATE_NO_DATA);
                        }
                        // Runs for every delivered result, including the no-data case. After page
                        // 1 shows no data, pageNum is therefore 2.
                        pageNum++;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // pageNum is not incremented on failure, so the next request asks for the
                        // same page again.
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // Server errors show their message as a toast and then the same error
                        // state as other failures.
                        ToastUtils.show(e.getMessage());
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }
                });
    }

    @Override
    public void warehouseList() {
        // Passes null as the second argument. Codes other than 0 and 1 reach onNext but are
        // ignored, and failures are only logged or toasted without changing the view state.
        warehouseRemoteDataSource.warehouseList(UserInfo.getInstance().getUserInfo().getId(),
                null)
                .subscribeOn(Schedulers.io())
                .doOnNext(bean -> {
                    if (bean == null ) {
                        throw new ServerException("server error!");
                    }
                    if (bean.getCode() == 0) {
                        throw new ServerException("server error!");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<WarehouseListResultBean>(ctxRef.get()) {
                    @Override
                    public void onNext(WarehouseListResultBean result) {
                        if (result.getCode() == 1) {
                            view.warehouseListSuccessful(result.getDataList());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show(e.getMessage());
                    }
                });

    }

    @Override
    public void loadmore() {
        // When no more pages remain, nothing is fetched; instead the no-data footer is set 200 ms
        // later through a post on the stock item view rather than immediately.
        if (isHasMore) {
            loadDataList();
        } else {
            view.getRvStockItems().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.getLoadmoreAdapter().setLoadMoreNoData();
                }
            }, 200);
        }
    }

    @Override
    public void resetPageNum(int pageNum) {
        // Unlike searchDone, this only resets state and clears both filters; it does not load
        // anything, so a reload needs a separate loadDataList call.
        this.pageNum = pageNum;
        isHasMore = true;
        searchGoodsName = null;
        searchWarehouseId = 0;
    }
}
