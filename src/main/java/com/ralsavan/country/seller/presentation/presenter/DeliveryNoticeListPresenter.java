/*
 * Runs a paged list of delivery notices for the signed-in user. loadData asks the warehouse remote
 * source for page productsIndex on an io thread and turns a null or zero-code reply into an error.
 * Results come back on the main thread. The first page replaces the view's list and later pages
 * are appended. A page with fewer than ten items clears isHasMore, after which loadmore stops
 * fetching and only shows the no-more-data footer. resetPageNum goes back to page one, and
 * productsIndex moves forward after each reply that reaches onNext.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.DeliveryNoticeListFromContact;
import com.ralsavan.country.seller.data.model.DeliveryNoticeListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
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
public class DeliveryNoticeListPresenter extends BasePresenter<DeliveryNoticeListFromContact.View>
        implements DeliveryNoticeListFromContact.Presenter {

    @Inject
    IProductDataSource dataSource;
    @Inject
    IWarehouseRemoteDataSource warehouseRemoteDataSource;

    /**
     * Page number sent with the next request. It starts at 1, and onNext treats 1 as a refresh
     * rather than an append.
     */
    private int productsIndex = 1;
    /**
     * Cleared when a page holds fewer than ten items. While it is false, loadmore sends no
     * request.
     */
    boolean isHasMore = true;

    @Inject
    public DeliveryNoticeListPresenter(@ActivityContext Context ctx,
                                       DeliveryNoticeListFromContact.View view) {
        super(ctx, view);
    }

    @Override
    public int getProductsIndex() {
        return productsIndex;
    }

    @Override
    public void loadData() {
        // The page sent is whatever productsIndex holds at call time, and the user id is read from
        // the UserInfo singleton on each call.
        warehouseRemoteDataSource.deliveryNoticeList(UserInfo.getInstance().getUserInfo().getId(), productsIndex)
                .subscribeOn(Schedulers.io())
                .doOnNext(t -> {
                    // A null body or a code of 0 is thrown as a ServerException, so the stream
                    // ends as an error and onNext never sees that reply.
                    if (t == null || t.getCode() == 0) {
                        throw new ServerException("server error!");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<DeliveryNoticeListResultBean>(ctxRef.get()) {

                    @Override
                    public void onNext(DeliveryNoticeListResultBean deliveryNoticeListResultBean) {
                        view.showDataView();

                        // A null list, or an empty first page, shows the no-data state. For
                        // example, page 1 with 0 items shows no-data and productsIndex becomes 2.
                        if (deliveryNoticeListResultBean.getOrderDeliveryList() == null
                                || (deliveryNoticeListResultBean.getOrderDeliveryList().size() <= 0 && productsIndex == 1)) {
                            view.showErrorView(ViewStateType.STATE_NO_DATA);
                            productsIndex++;
                            return;
                        }
                        if (productsIndex == 1) {
                            view.showDataView();
                            // A short first page means there is nothing further to fetch. For
                            // example, 7 items refresh the list and set isHasMore to false.
                            if (deliveryNoticeListResultBean.getOrderDeliveryList().size() < 10) {
                                isHasMore = false;
                            }
                            view.refreshDatasSuccessful(deliveryNoticeListResultBean.getOrderDeliveryList());
                        } else if (deliveryNoticeListResultBean.getOrderDeliveryList() == null
                                || (deliveryNoticeListResultBean.getOrderDeliveryList().size() < 10 && productsIndex > 1)) {
                            isHasMore = false;
                            view.loadMoreSuccessful(deliveryNoticeListResultBean.getOrderDeliveryList());
                        } else {
                            // A full page of ten or more is appended, and load more is switched
                            // back on in the adapter so the user can request the next page.
                            isHasMore = true;
                            view.loadMoreSuccessful(deliveryNoticeListResultBean.getOrderDeliveryList());
                            view.getLoadmoreAdapter().enableLoadMore();
                        }

                        // Every path through onNext that gets past the no-data check ends here, so
                        // the next loadData or loadmore asks for the following page.
                        productsIndex++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Errors from the request, or thrown in doOnNext, are passed to the base
                        // subscriber first and then shown as the unknown-error state.
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        // Shows the error's message as a toast before switching the view to the
                        // unknown-error state.
                        ToastUtils.show(e.getMessage());
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void resetPageNum(int pageNum) {
        // Returns to page one and allows loading more again, so the next loadData call refreshes
        // the list from the start.
        productsIndex = 1;
        isHasMore = true;
    }

    @Override
    public void loadmore() {
        if (isHasMore) {
            loadData();
        } else {
            // With no more pages, nothing is requested. The adapter is told there is no more data
            // 200 ms later, posted through the RecyclerView.
            view.getRecyclerView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.getLoadmoreAdapter().setLoadMoreNoData();
                }
            }, 200);
        }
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


}
