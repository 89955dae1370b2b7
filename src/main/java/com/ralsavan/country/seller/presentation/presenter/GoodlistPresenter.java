/*
 * Presents a paged product list, and only the keyword search actually requests data. That search
 * asks the injected data source on the IO scheduler and handles the answer on the main thread. A
 * non-empty answer moves the view to its data state on the first page, advances the page counter
 * and hands the products to the view. Any answer without products shows the no-data state. The
 * lifecycle callbacks and the other query methods have empty bodies, so calling them does nothing.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.GoodListContact;
import com.ralsavan.country.seller.data.model.ProductsListBeen;
import com.ralsavan.country.seller.data.repository.datasource.IGoodlistDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class GoodlistPresenter extends BasePresenter<GoodListContact.View> implements GoodListContact.Presenter {

    @Inject
    IGoodlistDataSource dataSource;

    /**
     * Page counter, read in onNext. It is 1 until the first non-empty result arrives, so 1 marks
     * the first page, and it goes up by one per non-empty result. For example, after two non-empty
     * results it is 3. The keyword request itself does not send this value.
     */
    private int productsIndex = 1;

    @Inject
    public GoodlistPresenter(@ActivityContext Context context, GoodListContact.View view) {
        super(context, view);
    }

    @Override
    public int getProductsIndex() {
        return productsIndex;
    }

    /**
     * Lets a caller put the counter back, for example to 1 before a new search, so the next
     * non-empty result calls showDataView again.
     */
    public void setProductsIndex(int productsIndex) {
        this.productsIndex = productsIndex;
    }

    public void increaseIndex() {
        productsIndex++;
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
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getAllSupplierGoodsInfo(int supplierId) {

    }

    @Override
    public void getSupplierGoodsInfo(String supplierId, String categoryId, int type) {

    }

    @Override
    public void getGoodlistDataByBrandId(int brandId) {

    }

    @Override
    public void getGoodlistDataById(int categoryId) {

    }

    @Override
    public void getGoodlistDataByKeyword(int reqType) {

    }

    @Override
    public void getGoodlistDataByKeyword(String keyword, int catogeroryId) {
        // Any subscriber of the returned stream runs on the IO scheduler, and onNext runs on the
        // Android main thread, so the view calls below happen on the UI thread. Errors go to
        // BaseHttpSubscriber's own onError, because it is not overridden here.
        dataSource.getGoodlistInfoBaseKeyword(keyword,catogeroryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ProductsListBeen>(ctxRef.get()) {
                    @Override
                    public void onNext(ProductsListBeen productsListBeen) {

                        // A null response, null result, or null or empty product list is treated
                        // as no data.
                        if (productsListBeen!=null&&productsListBeen.getResult()!=null&&productsListBeen.getResult().getProducts()!=null&&productsListBeen.getResult().getProducts().size()>0) {

                            // Only the first page switches the view to its data state; later pages
                            // go straight to updateViewPage.
                            if (getProductsIndex() == 1) {
                                view.showDataView();
                            }

                            // The counter is read in the check above before it is incremented
                            // here, so that check sees the page that just arrived.
                            increaseIndex();
                            view.updateViewPage(productsListBeen.getResult().getProducts());
                        }else if (productsListBeen!=null&&productsListBeen.getResult()!=null&&productsListBeen.getResult().getProducts()==null&&getProductsIndex() == 1){
                            view.showErrorView(ViewStateType.STATE_NO_DATA);

                        }else
                        {
                            view.showErrorView(ViewStateType.STATE_NO_DATA);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initDataPageAfterSuccess() {

    }

    @Override
    public void initRefreshPageBeforeDataLoad() {

    }

    @Override
    public void initDataPageAfterFailure() {

    }

    @Override
    public void loadData() {

    }
}
