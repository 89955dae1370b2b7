/*
 * Loads a paged list of delivery notices for the signed-in supplier and hands it to the fragment
 * view, replacing the list on refresh or appending to it on load-more. Each request first looks up
 * the user for the current country site and puts that user id into the query. It then calls the
 * delivery repository and records the result and page state before the item list is delivered on
 * the main thread. The isRefresh flag, set by whichever entry point started the request, tells the
 * shared subscriber whether results replace or extend dataList and whether errors show a
 * full-screen state or a footer state. onRefresh must run, or a saved pageInfoModel must be
 * restored in onCreate, before any load-more or retry call, because those read pageInfoModel.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.DeliveryNoticesFragmentContract;
import com.ralsavan.country.seller.data.model.DeliveryListItemBean;
import com.ralsavan.country.seller.data.model.DeliveryNoticesParam;
import com.ralsavan.country.seller.data.model.DeliveryNoticesResultModel;
import com.ralsavan.country.seller.data.model.PageInfoModel;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.message.MessageDeliveryNoticesListEvents;
import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerFragment;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerFragment
public class DeliveryNoticesSubPresenter extends BasePresenter<DeliveryNoticesFragmentContract.View>
        implements DeliveryNoticesFragmentContract.Presenter{

    private static final String TAG = DeliveryListSubPresenter.class.getSimpleName();

    @Inject
    IDeliveryReposity deliveryReposity;
    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;
    @Inject
    IDownloadDataSource downloadDataSource;

    /**
     * True when the latest request came from onRefresh and false after any load-more or retry
     * entry point. The subscriber reads it only when a response arrives, so starting a new request
     * before the last one finishes changes how the earlier response is handled.
     */
    private boolean isRefresh;

    /**
     * These Bundle keys are shared by onSaveInstanceState and onCreate, and both must use the same
     * strings for a restore to work.
     */
    private final String TAG_DELIVERY_LIST_RESULT = "TAG_DELIVERY_LIST_RESULT";
    private final String TAG_PAGE_INFO = "TAG_PAGE_INFO";

    /**
     * Current paging state. pageNo and pageSize echo the last server response, and hasNextPage and
     * nextPage are derived from it in getDeliveryList. It is null until onRefresh, a restore or
     * the first response.
     */
    private PageInfoModel pageInfoModel;
    /**
     * The last full response, posted in events and saved across recreation.
     */
    private DeliveryNoticesResultModel deliveryNoticesResultModel;

    private final int SITE_PAGE = 5;

    /**
     * getTempProducts returns this map itself, so every caller shares and can change this one map.
     */
    private Map<Long, ProductModel> tempProducts = new HashMap<>();

    /**
     * The items shown so far: replaced on refresh and appended to on load-more.
     */
    private List<DeliveryListItemBean> dataList = new ArrayList<>();

    /**
     * setView is called on this instance again later by the members injector, in addition to the
     * view passed here.
     */
    @Inject
    public DeliveryNoticesSubPresenter(@ActivityContext Context context, DeliveryNoticesFragmentContract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fresh start passes null, which leaves both fields null until onRefresh or the first
        // response fills them.
        if (savedInstanceState != null) {
            pageInfoModel = savedInstanceState.getParcelable(TAG_PAGE_INFO);
            deliveryNoticesResultModel = savedInstanceState.getParcelable(TAG_DELIVERY_LIST_RESULT);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStop() {

    }

    /**
     * Resets paging to page 1 with 8 items per page. The size 8 must match the full-page check in
     * getDeliveryList, which treats exactly 8 returned items as the sign of a further page.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;

        if (pageInfoModel == null) {
            pageInfoModel = new PageInfoModel();
            pageInfoModel.setPageNo(1);
            pageInfoModel.setPageSize(8);
        } else {
            pageInfoModel.setPageNo(1);
            pageInfoModel.setPageSize(8);
        }

        refreshProductList();
    }

    /**
     * Builds the query from the view's stock-out status and the current page, then runs it through
     * the shared request pipeline.
     */
    private void refreshProductList() {

        DeliveryNoticesParam deliveryNoticesParam = new DeliveryNoticesParam();
        deliveryNoticesParam.setStockOutStatus(view.getType().getStockOutStatus());
        deliveryNoticesParam.setPageNo(pageInfoModel.getPageNo());
        deliveryNoticesParam.setPageSize(pageInfoModel.getPageSize());

        // bindToLifecycle ends the request with the fragment lifecycle so callbacks do not reach a
        // torn-down view. subscribeOn moves the user lookup and network call to the IO pool, and
        // observeOn brings results back to the main thread for view updates.
        getDeliveryList(deliveryNoticesParam)
                .compose(view.getRxFragment().bindToLifecycle())
                .map(new Function<DeliveryNoticesResultModel, List<DeliveryListItemBean>>() {
                    @Override
                    public List<DeliveryListItemBean> apply(DeliveryNoticesResultModel deliveryNoticesResultModel) throws Exception {
                        return deliveryNoticesResultModel.getDataList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<DeliveryListItemBean>>() {
                    @Override
                    public void accept(List<DeliveryListItemBean> deliveryListItemBeans) throws Exception {
                        // Here deliveryNoticesResultModel is the field, already set by
                        // getDeliveryList for this response, so the event carries the whole result
                        // with its page info rather than only the item list.
                        MessageDeliveryNoticesListEvents events = MessageDeliveryNoticesListEvents.newInstance();
                        events.setDeliveryNoticesResultModel(deliveryNoticesResultModel);
                        EventBus.getDefault().post(events);
                    }
                })
                .subscribe(getDeliveryNoticesListSubscriber());
    }

    /**
     * Asks for nextPage at the current page size, using a local PageInfoModel so the field changes
     * only when a response arrives. pageInfoModel must be non-null. For example, after a first
     * page with pageNo 1, nextPage is 2 and the query asks for page 2 with 8 items.
     */
    @Override
    public void loadMoreProductList() {
        PageInfoModel pageInfoModel = new PageInfoModel();
        pageInfoModel.setPageNo(this.pageInfoModel.getNextPage());
        pageInfoModel.setPageSize(this.pageInfoModel.getPageSize());

        DeliveryNoticesParam deliveryNoticesParam = new DeliveryNoticesParam();
        deliveryNoticesParam.setStockOutStatus(view.getType().getStockOutStatus());
        deliveryNoticesParam.setPageNo(pageInfoModel.getPageNo());
        deliveryNoticesParam.setPageSize(pageInfoModel.getPageSize());

        // Runs the same pipeline as refreshProductList, differing only in the requested page. The
        // caller has already cleared isRefresh, so the subscriber appends.
        getDeliveryList(deliveryNoticesParam)
                .compose(view.getRxFragment().bindToLifecycle())
                .map(new Function<DeliveryNoticesResultModel, List<DeliveryListItemBean>>() {
                    @Override
                    public List<DeliveryListItemBean> apply(DeliveryNoticesResultModel deliveryNoticesResultModel) throws Exception {
                        return deliveryNoticesResultModel.getDataList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<DeliveryListItemBean>>() {
                    @Override
                    public void accept(List<DeliveryListItemBean> deliveryListItemBeans) throws Exception {
                        MessageDeliveryNoticesListEvents events = MessageDeliveryNoticesListEvents.newInstance();
                        events.setDeliveryNoticesResultModel(deliveryNoticesResultModel);
                        EventBus.getDefault().post(events);
                    }
                })
                .subscribe(getDeliveryNoticesListSubscriber());
    }

    /**
     * The user lookup must finish before the query runs, because flatMap writes the supplier id
     * into the caller's param object and only then calls the repository.
     */
    @Override
    public Observable<DeliveryNoticesResultModel> getDeliveryList(DeliveryNoticesParam deliveryNoticesParam) {
        return userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable()
                //由 userLoginRecordModel 获取 userId
                .flatMap(new Function<UserLoginRecordModel, Observable<DeliveryNoticesResultModel>>() {
                    @Override
                    public Observable<DeliveryNoticesResultModel> apply(UserLoginRecordModel userLoginRecordModel) throws Exception {
                        deliveryNoticesParam.setSupplierUserId(userLoginRecordModel.getUserId());
                        return deliveryReposity.deliveryNotice(deliveryNoticesParam);
                    }
                })
                .doOnNext(new Consumer<DeliveryNoticesResultModel>() {
                    @Override
                    public void accept(DeliveryNoticesResultModel deliveryNoticesResultModel) throws Exception {
                        DeliveryNoticesSubPresenter.this.deliveryNoticesResultModel = deliveryNoticesResultModel;
                        if (pageInfoModel == null) {
                            pageInfoModel = new PageInfoModel();
                        }

                        pageInfoModel.setPageNo(deliveryNoticesResultModel.getPageInfo().getPageNo());
                        pageInfoModel.setPageSize(deliveryNoticesResultModel.getPageInfo().getPageSize());

                        // A page counts as full only with exactly 8 items. For example, pageNo 2
                        // with 8 items gives hasNextPage true and nextPage 3. With 5 items
                        // hasNextPage is false, while nextPage is still set to 3.
                        if (deliveryNoticesResultModel.getDataList() != null && deliveryNoticesResultModel.getDataList().size() == 8) {
                            pageInfoModel.setHasNextPage(true);
                        } else {
                            pageInfoModel.setHasNextPage(false);
                        }
                        pageInfoModel.setNextPage(pageInfoModel.getPageNo() + 1);
                    }
                });
    }

    /**
     * Each request gets a new subscriber. The loading dialog opens in onStart and closes in onNext
     * or onError, and onComplete does nothing.
     */
    @Override
    public BaseHttpSubscriber<List<DeliveryListItemBean>> getDeliveryNoticesListSubscriber() {
        return new BaseHttpSubscriber<List<DeliveryListItemBean>>(ctxRef.get()) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<DeliveryListItemBean> deliveryListItemBeans) {

                dimissLoadingDialog();
                view.showDataView();
                // On refresh, dataList becomes the response list object itself and the
                // pull-to-refresh spinner is stopped.
                if (isRefresh) {// 刷新
                    dataList.clear();
                    dataList = deliveryListItemBeans;
                    view.getSrlContainer().setRefreshing(false);

                    if (deliveryListItemBeans != null && deliveryListItemBeans.size() >= 0) {
                        view.refreshDeliveryNoticesSuccess(deliveryListItemBeans);
                    } else {
                        view.showEmptyDataView();
                    }
                } else { // 加载更多
                    // Appends the page and passes the whole accumulated list to the view, then
                    // resets the adapter footer to its load state.
                    dataList.addAll(deliveryListItemBeans);
                    view.loadMoreDeliveryNoticesSuccess(dataList);
                    // 告知 RecyclerView 数据加载成功
                    view.getRefreshLoadMoreAdapter().setLoadMoreToLoad();

                }
            }

            @Override
            public void onError(Throwable e) {
                // For every error this stops the dialog and the refresh spinner and toasts the
                // message. The hooks below, when called, choose the view state for each kind of
                // error.
                super.onError(e);
                dimissLoadingDialog();
                view.getSrlContainer().setRefreshing(false);
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onServerError(Throwable e) {
                super.onServerError(e);
                // A failed refresh replaces the screen with a server error state, while a failed
                // load-more only marks the footer and keeps the loaded items.
                if (isRefresh) {
                    view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                } else {
                    view.getRefreshLoadMoreAdapter().setLoadMoreErrorServer();
                }
            }

            @Override
            public void onNetworkError(Throwable e) {
                super.onNetworkError(e);
                if (isRefresh) {
                    view.showErrorView(ViewStateType.STATE_ERROR_NET);
                } else {
                    view.getRefreshLoadMoreAdapter().setLoadMoreErrorNetwork();
                }
            }

            @Override
            public void onOtherError(Throwable e) {
                // On refresh this shows the server error state, and on load-more it marks the
                // footer with the network error state.
                super.onOtherError(e);
                if (isRefresh) {
                    view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                } else {
                    view.getRefreshLoadMoreAdapter().setLoadMoreErrorNetwork();
                }
            }
        };
    }

    @Override
    public DeliveryNoticesResultModel getDeliveryNoticesResultModel() {
        return deliveryNoticesResultModel;
    }


    @Override
    public void onEditProduct(ProductModel item) {

    }

    @Override
    public void onCannel() {
        log.d("onCannel");
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onDismiss() {
        log.d("onDismiss");
    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    /**
     * Needs pageInfoModel from a refresh, a restore or an earlier response. With no further page,
     * the footer switches to no-data, and posting to the RecyclerView runs that change later on
     * the main thread instead of inside this callback.
     */
    @Override
    public void onLoadMoreRequest() {
        isRefresh = false;
        if (pageInfoModel.isHasNextPage()) { // 还有下一页，去往下一页请求数据
            loadMoreProductList();
        } else {
            view.getRvItems().post(new Runnable() {
                @Override
                public void run() {
                    view.getRefreshLoadMoreAdapter().setLoadMoreNoData();
                }
            });
        }
    }

    /**
     * This and the next two retry entry points repeat the load-more for the same nextPage, because
     * that value only moves when a response arrives.
     */
    @Override
    public void onErrorServerRequest() {
        isRefresh = false;
        loadMoreProductList();
    }

    @Override
    public void onErrorNetworkRequest() {
        isRefresh = false;
        loadMoreProductList();
    }

    @Override
    public void onErrorCustomRequest() {
        isRefresh = false;
        loadMoreProductList();
    }

    @Override
    public void onRefreshNoData() {

    }

    /**
     * Recomputes nextPage from the last pageNo before loading, so if page 3 was the last one
     * fetched, this asks for page 4 again.
     */
    @Override
    public void onNoDataRequest() {
        isRefresh = false;
        pageInfoModel.setNextPage(pageInfoModel.getPageNo() + 1);
        loadMoreProductList();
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

    /**
     * Saves both models under the keys onCreate reads. dataList and isRefresh are not saved, so
     * after recreation the item list starts empty.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(TAG_DELIVERY_LIST_RESULT, deliveryNoticesResultModel);
        outState.putParcelable(TAG_PAGE_INFO, pageInfoModel);
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

    @Override
    public Map<Long, ProductModel> getTempProducts() {
        return tempProducts;
    }
}
