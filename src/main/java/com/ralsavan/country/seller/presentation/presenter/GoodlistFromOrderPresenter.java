/*
 * Pages through the goods on the user's warehouse orders and feeds them to the view. loadData
 * requests page productsIndex with the view's return flag and the current user id, passing null
 * for five other arguments. On the IO thread a null body or code 0 becomes a ServerException, and
 * the view is updated on the main thread. onNext advances productsIndex and sets isHasMore,
 * resetPageNum rewinds both, and loadmore fetches only while isHasMore holds.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.GoodListFromOrderContact;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class GoodlistFromOrderPresenter extends BasePresenter<GoodListFromOrderContact.View> implements GoodListFromOrderContact.Presenter {

    @Inject
    IProductDataSource dataSource;
    @Inject
    IWarehouseRemoteDataSource warehouseRemoteDataSource;

    @Inject
    public GoodlistFromOrderPresenter(@ActivityContext Context context, GoodListFromOrderContact.View view) {
        super(context,view);
    }


    /**
     * One-based page to request next. Page 1 responses replace the list, and later pages are
     * appended.
     */
    private int productsIndex = 1;
    /**
     * Turns false when a later page returns fewer than 10 rows, after which loadmore sends no
     * request.
     */
    boolean isHasMore = true;


    @Override
    public int getProductsIndex() {
        return productsIndex;
    }

    @Override
    public void loadData() {
        // The return flag and user id are read on the calling thread when loadData runs, not when
        // the response arrives.
        warehouseRemoteDataSource.warehouseOrderGoods(view.getIsReturn(), UserInfo.getInstance().getUserInfo().getId(),null, null, null, null, null, productsIndex)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<WarehouseOrderGoodsListResult>() {
                    @Override
                    public void accept(WarehouseOrderGoodsListResult warehouseOrderGoodsListResult) throws Exception {
                        if(warehouseOrderGoodsListResult == null || warehouseOrderGoodsListResult.getCode() == 0){
                            throw new ServerException("server error!");
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<WarehouseOrderGoodsListResult>(ctxRef.get()) {
                    @Override
                    public void onNext(WarehouseOrderGoodsListResult products) {
                        view.showDataView();
                        // A missing data body or an empty first result list shows "no data".
                        if(products.getData() != null && products.getData().getResultList() !=null && (products.getData().getResultList().size() > 0 || productsIndex!= 1)) {
                            if (productsIndex == 1) {
                                view.showDataView();
                                view.refreshDatasSuccessful(products.getData().getResultList());
                            } else {

                                // A later page with 10 or more rows keeps load-more open, while
                                // fewer rows are still appended but end paging. Example: page 2
                                // with 12 rows appends and resets the footer to loading. Page 3
                                // with 4 rows appends those 4 and clears isHasMore, so the next
                                // loadmore only shows the no-data footer.
                                if (products.getData().getResultList() != null && (products.getData().getResultList().size() >= 10 || productsIndex <= 1)) {
                                    isHasMore = true ;

                                    view.loadMoreSuccessful(products.getData().getResultList());
                                    view.getLoadmoreAdapter().setLoadMoreToLoad();
                                } else {
                                    isHasMore = false;
                                    view.loadMoreSuccessful(products.getData().getResultList());
                                }
                            }
                        }else {
                            view.showErrorView(ViewStateType.STATE_NO_DATA);
                        }

                        // Incremented after every successful response, even an empty first page. A
                        // first call that returns nothing leaves productsIndex at 2, so the next
                        // loadmore asks for page 2 unless resetPageNum runs first.
                        productsIndex ++;
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Failures show the unknown-error state and leave productsIndex and
                        // isHasMore unchanged, so a retry requests the same page.
                        super.onError(ex);
                        ex.printStackTrace();
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onServerError(Throwable ex) {
                        super.onServerError(ex);
                        // Unlike onError, this path also shows the exception message as a toast
                        // before switching to the error state.
                        ToastUtils.show( ex.getMessage());
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void resetPageNum(int pageNum) {
        // Must run before reloading from the top. Without it, loadData requests the current page
        // number and the response is appended instead of replacing the list.
        productsIndex = 1;
        this.isHasMore = true;
    }


    @Override
    public void loadmore() {
        if (isHasMore){
            loadData();
        }else {
            // With no more pages, nothing is requested. The no-data footer is queued on the
            // RecyclerView and set 200 ms later rather than during this call.
            view.getRecyclerView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.getLoadmoreAdapter().setLoadMoreNoData();
                }
            }, 200);
        }
    }


    /**
     * The lifecycle hooks are empty, so paging state is not saved and a new presenter instance
     * starts at page 1.
     */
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
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {

    }
}
