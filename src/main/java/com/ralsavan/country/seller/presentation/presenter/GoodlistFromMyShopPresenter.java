/*
 * Pages through the seller's own warehouse stock list and pushes each page into the view. loadData
 * sends the current user id, the view's name, model and min/max filters, and page productsIndex of
 * 20 rows. On the IO thread it rejects a null body or code 0 as a ServerException, then updates
 * the view on the main thread. productsIndex and isHasMore are shared state: onNext advances the
 * page, resetPageNum rewinds both, and loadmore fetches only while isHasMore holds.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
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
public class GoodlistFromMyShopPresenter extends BasePresenter<GoodListFromMyShopContact.View> implements GoodListFromMyShopContact.Presenter {

    /**
     * Set by member injection after the constructor, so it is null until injection finishes and
     * loadData must not run before then.
     */
    @Inject
    IWarehouseRemoteDataSource warehouseRemoteDataSource;

    /**
     * One-based page to request next. While it is 1, a response replaces the list instead of
     * appending to it.
     */
    private int productsIndex = 1;
    /**
     * Cleared once a later page comes back empty, which stops loadmore from sending further
     * requests.
     */
    boolean isHasMore = true;
    int pageSize = 20;

    @Inject
    public GoodlistFromMyShopPresenter(@ActivityContext Context context, GoodListFromMyShopContact.View view) {
        super(context,view);
    }



    @Override
    public int getProductsIndex() {
        return productsIndex;
    }

    @Override
    public void loadData() {
        // The user id and every view filter are read now, on the calling thread, so filter edits
        // made later only apply to the next call.
        warehouseRemoteDataSource.getGoodsSkuStockList(UserInfo.getInstance().getUserInfo().getId(), 0, view.getGoodsName(),0,pageSize, productsIndex, view.getModel(), view.getMin(),view.getMax())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<GoodsSkuStockListResultBean>() {
                    @Override
                    public void accept(GoodsSkuStockListResultBean goodsSkuStockListResultBean) throws Exception {
                        if(goodsSkuStockListResultBean == null || goodsSkuStockListResultBean.getCode() == 0){
                           throw new ServerException("server error!");
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<GoodsSkuStockListResultBean>(ctxRef.get()) {
                    @Override
                    public void onNext(GoodsSkuStockListResultBean results) {
                        view.showDataView();
                        // Example: page 1 with 20 rows refreshes the list, and page 1 with 0 rows
                        // shows STATE_NO_DATA. Page 3 with 0 rows still enters this branch and
                        // marks the list exhausted, because an empty later page does not mean an
                        // empty list.
                        if(results.getData() !=null && (results.getData().size() > 0 || productsIndex!= 1)) {
                            if (productsIndex == 1) {
                                view.refreshDatasSuccessful(results.getData());
                            } else {

                                if (results.getData() != null && (results.getData().size() >0 || productsIndex <= 1)) {
                                    isHasMore = true ;

                                    view.loadMoreSuccessful(results.getData());
                                    view.getLoadmoreAdapter().setLoadMoreToLoad();
                                } else if(results.getData().size() <= 0){
                                    isHasMore = false;
                                    view.getLoadmoreAdapter().setLoadMoreNoData();
                                }
                            }
                        }else{
                            view.showErrorView(ViewStateType.STATE_NO_DATA);
                        }
                        // Advances after every successful response, including an empty one. After
                        // an exhausted page 3 the index sits at 4 until resetPageNum rewinds it.
                        productsIndex ++;
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Failure shows the unknown-error state and leaves productsIndex
                        // unchanged, so a retry requests the same page.
                        super.onError(ex);
                        ex.printStackTrace();
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onServerError(Throwable ex) {
                        super.onServerError(ex);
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
        // Rewinding to 1 makes the next response replace the list. Re-enabling isHasMore lets
        // loadmore fetch again.
        productsIndex = 1;
        this.isHasMore = true;
    }

    @Override
    public void loadmore() {
        if (isHasMore){
            loadData();
        }else {
            // When exhausted, no request is sent. Instead the no-data footer is queued on the
            // RecyclerView's handler and applied 200 ms later, not during this call.
            view.getRecyclerView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.getLoadmoreAdapter().setLoadMoreNoData();
                }
            }, 200);
        }
    }

    /**
     * The lifecycle hooks do nothing, so the page number and isHasMore exist only as long as this
     * presenter instance.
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
