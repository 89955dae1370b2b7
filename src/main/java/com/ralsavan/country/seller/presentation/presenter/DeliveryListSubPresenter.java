/*
 * Loads a delivery list page by page for one fragment and drives its refresh, load-more, empty and
 * error states. A refresh or load-more builds a DeliveryListParam from the view's type.
 * getDeliveryList then puts in the current user's id and calls the delivery repository, and
 * getDeliveryListSubscriber applies the result to the view. The isRefresh flag, pageInfoModel and
 * dataList are shared by these paths: each response replaces pageInfoModel, and isRefresh decides
 * whether the list is replaced or appended and which error state is shown. A refresh must run
 * before load-more, because load-more reads the stored page info.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.DeliveryListFragmentContract;
import com.ralsavan.country.seller.data.model.DeliveryListItemBean;
import com.ralsavan.country.seller.data.model.DeliveryListParam;
import com.ralsavan.country.seller.data.model.DeliveryListResultModel;
import com.ralsavan.country.seller.data.model.PageInfoModel;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.message.MessageDeliveryListEvents;
import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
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

/**
 * Activity-scoped presenter. The constructor receives context and view, and the repositories and
 * data source are set by field injection after construction, so they are still null inside the
 * constructor.
 */
@PerActivity
public class DeliveryListSubPresenter extends BasePresenter<DeliveryListFragmentContract.View> implements DeliveryListFragmentContract.Presenter {

    private static final String TAG = "DeliveryListSubPresenter";
    /**
     * Read when a result or error arrives, not when the request starts, so it routes whichever
     * result comes next. onRefresh sets it true; onLoadMoreRequest and the retry handlers set it
     * false.
     */
    private boolean isRefresh;//    是否是刷新状态
    /**
     * Last response received, stored in getDeliveryList before the item list is mapped out; it is
     * also posted on the EventBus and saved across recreation.
     */
    private DeliveryListResultModel deliveryListResultModel;
    /**
     * Paging state, replaced by each response's page info: pageNo is what the server returned,
     * while hasNextPage and nextPage are derived locally in getDeliveryList.
     */
    private PageInfoModel pageInfoModel;
    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; both sides must use the same key for
     * restoring to work.
     */
    private final String TAG_DELIVERY_LIST_RESULT = "TAG_DELIVERY_LIST_RESULT";
    private final String TAG_PAGE_INFO = "TAG_PAGE_INFO";
    private final int SITE_PAGE = 5;
    /**
     * Returned as-is by getTempProducts; no method in this class writes to it.
     */
    private Map<Long, ProductModel> tempProducts = new HashMap<>();

    /**
     * Items shown so far: a refresh replaces it with the response list and a load-more appends to
     * it.
     */
    private List<DeliveryListItemBean> dataList = new ArrayList<>();


    @Inject
    IDeliveryReposity deliveryReposity;

    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;

    @Inject
    IDownloadDataSource downloadDataSource;

    @Inject
    public DeliveryListSubPresenter(@ActivityContext Context context, DeliveryListFragmentContract.View view) {
        super(context, view);
    }

    @Override
    public void onRefreshing() {

    }


    /**
     * Resets paging to page 1 with size 8 before requesting. The size has to stay 8, because
     * getDeliveryList treats exactly 8 returned items as meaning another page may exist.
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
     * 重新加载第一页
     */
    private void refreshProductList() {

        DeliveryListParam param = new DeliveryListParam();
        param.setReceiveStatus(view.getType().getReceiveStatus());
        param.setTakeStatus(view.getType().getTakeStatus());
        // Overwritten in getDeliveryList with the logged-in user's id before the repository is
        // called.
        param.setSupplierUserId(0L);
        param.setPageNo(pageInfoModel.getPageNo());
        param.setPageSize(pageInfoModel.getPageSize());

        // Binds the request to the fragment's lifecycle, maps the response to its item list, runs
        // the work on the io scheduler and delivers on the main thread, so the EventBus post and
        // the subscriber touch the view on the UI thread.
        getDeliveryList(param)
                .compose(view.getRxFragment().<DeliveryListResultModel>bindToLifecycle())
                .map(new Function<DeliveryListResultModel, List<DeliveryListItemBean>>() {
                    @Override
                    public List<DeliveryListItemBean> apply(DeliveryListResultModel productListResultModel) {
                        return productListResultModel.getDataList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<DeliveryListItemBean>>() {
                    @Override
                    public void accept(List<DeliveryListItemBean> productModels) {
                        // deliveryListResultModel is already the response just received, because
                        // getDeliveryList's doOnNext stored it upstream of this step.
                        MessageDeliveryListEvents events = MessageDeliveryListEvents.newInstance();
                        events.setDeliveryListResultModel(deliveryListResultModel);
                        EventBus.getDefault().post(events);
                    }
                }).subscribe(getDeliveryListSubscriber());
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

    @Override
    public void onRefreshNoData() {

    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onEditProduct(ProductModel item) {

    }

    /**
     * Requires pageInfoModel to have been set by an earlier refresh, a response or restored state.
     * With no next page, it only marks the footer as having no more data instead of requesting.
     */
    @Override
    public void onLoadMoreRequest() {
        isRefresh = false;

        if (pageInfoModel.isHasNextPage()) {
            loadMoreProductList();
        } else {
            // Posting to the list view defers the adapter change until after the current callback
            // returns.
            view.getRvItems().post(new Runnable() {
                @Override
                public void run() {
                    view.getRefreshLoadMoreAdapter().setLoadMoreNoData();
                }
            });
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMoreProductList() {
        // A separate PageInfoModel carries the requested page, so the stored pageInfoModel stays
        // untouched until a response replaces it; after a failure the same nextPage is asked for
        // again. Example: page 1 returned 8 items, so nextPage is 2 and this requests page 2 with
        // size 8.
        PageInfoModel pageInfoModelTemp = new PageInfoModel();
        pageInfoModelTemp.setPageNo(pageInfoModel.getNextPage());
        pageInfoModelTemp.setPageSize(pageInfoModel.getPageSize());

        DeliveryListParam param = new DeliveryListParam();
        param.setReceiveStatus(view.getType().getReceiveStatus());
        param.setTakeStatus(view.getType().getTakeStatus());
        param.setSupplierUserId(0L);
        param.setPageNo(pageInfoModelTemp.getPageNo());
        param.setPageSize(pageInfoModelTemp.getPageSize());

        getDeliveryList(param)
                .compose(view.getRxFragment().<DeliveryListResultModel>bindToLifecycle())
                .map(new Function<DeliveryListResultModel, List<DeliveryListItemBean>>() {
                    @Override
                    public List<DeliveryListItemBean> apply(DeliveryListResultModel productListResultModel) {
                        return productListResultModel.getDataList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<DeliveryListItemBean>>() {
                    @Override
                    public void accept(List<DeliveryListItemBean> productModels) {
                        MessageDeliveryListEvents events = MessageDeliveryListEvents.newInstance();
                        events.setDeliveryListResultModel(deliveryListResultModel);
                        EventBus.getDefault().post(events);
                    }
                })
                .subscribe(getDeliveryListSubscriber());
    }

    @Override
    public Observable<DeliveryListResultModel> getDeliveryList(final DeliveryListParam myProductListParam) {

        // Waits for the current country site's user record, copies its userId into the caller's
        // param object, then requests that page from myDeliveryList.
        return userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable().flatMap(new Function<UserLoginRecordModel, Observable<DeliveryListResultModel>>() {
            @Override
            public Observable<DeliveryListResultModel> apply(UserLoginRecordModel userLoginRecordModel) {
                myProductListParam.setSupplierUserId(userLoginRecordModel.getUserId());

                return deliveryReposity.myDeliveryList(myProductListParam);
            }
        })
                .doOnNext(new Consumer<DeliveryListResultModel>() {
                    @Override
                    public void accept(DeliveryListResultModel deliveryListResultModel) {

                        // The response and its page info are kept for later paging, for the event
                        // posted by the callers and for saved state.
                        DeliveryListSubPresenter.this.deliveryListResultModel = deliveryListResultModel;
                        pageInfoModel = deliveryListResultModel.getPageInfo();
                        // A response without page info leaves pageInfoModel null, and no paging
                        // fields are derived.
                        if (pageInfoModel != null) {
                            // Only a full page counts as having more: 8 items set hasNextPage
                            // true, while 5 or none set it false. A final page of exactly 8
                            // therefore leads to one more load-more, which returns fewer items.
                            if (deliveryListResultModel.getDataList() != null && deliveryListResultModel.getDataList().size() == 8) {
                                pageInfoModel.setHasNextPage(true);
                            } else {

                                pageInfoModel.setHasNextPage(false);
                            }
                            // nextPage is one past the page the server reported; for example,
                            // pageNo 2 gives nextPage 3.
                            pageInfoModel.setNextPage(pageInfoModel.getPageNo() + 1);
                        }
                    }
                });
    }

    /**
     * 获取展示产品列表订阅者
     */
    @Override
    public BaseHttpSubscriber<List<DeliveryListItemBean>> getDeliveryListSubscriber() {

        // Each request gets a new subscriber built with the context held in ctxRef. It shows the
        // loading dialog on start and hides it on a result or an error.
        return new BaseHttpSubscriber<List<DeliveryListItemBean>>(ctxRef.get()) {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onNext(List<DeliveryListItemBean> productModels) {
                dimissLoadingDialog();
                view.showDataView();

                // In refresh mode the list is replaced and the swipe spinner stopped. Otherwise
                // the new items are appended, the whole accumulated list is passed to the view,
                // and the footer goes back to its loadable state.
                if (isRefresh) {
                    dataList.clear();
                    dataList = productModels;
                    view.getSrlContainer().setRefreshing(false);
                    if (productModels == null || productModels.size() < 0) {
                        view.showEmptyDataView();
                    } else {
                        view.refreshProductListSuccess(productModels);
                    }
                } else {
                    dataList.addAll(productModels);
                    view.loadMoreProductListSuccess(dataList);
                    view.getRefreshLoadMoreAdapter().setLoadMoreToLoad();

                }

            }

            @Override
            public void onError(Throwable e) {
                // Hides the dialog and the spinner and toasts the message; the typed handlers
                // below pick a full error view or a footer error according to isRefresh.
                super.onError(e);
                dimissLoadingDialog();
                view.getSrlContainer().setRefreshing(false);
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onServerError(Throwable e) {
                super.onServerError(e);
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

            // Other errors show the server error view during a refresh but the network error
            // footer during load-more.
            @Override
            public void onOtherError(Throwable e) {
                super.onOtherError(e);
                if (isRefresh) {
                    view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                } else {
                    view.getRefreshLoadMoreAdapter().setLoadMoreErrorNetwork();
                }
            }

            @Override
            public void onComplete() {

            }

        };
    }

    @Override
    public DeliveryListResultModel getDeliveryListResultModel() {
        return deliveryListResultModel;
    }

    /**
     * Footer retry: switches to load-more mode and requests pageInfoModel's nextPage again, which
     * a failed request left unchanged.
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

    /**
     * Recomputes nextPage from pageNo before retrying; for example, pageNo 3 gives nextPage 4.
     */
    @Override
    public void onNoDataRequest() {
        isRefresh = false;
        pageInfoModel.setNextPage(pageInfoModel.getPageNo() + 1);

        loadMoreProductList();
    }

    /**
     * Restores only the page info and the last response. dataList is not saved, so it starts empty
     * after recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            pageInfoModel = savedInstanceState.getParcelable(TAG_PAGE_INFO);
            deliveryListResultModel = savedInstanceState.getParcelable(TAG_DELIVERY_LIST_RESULT);
        }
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
        // Both models go in as Parcelables under the same keys that onCreate reads back.
        outState.putParcelable(TAG_DELIVERY_LIST_RESULT, deliveryListResultModel);
        outState.putParcelable(TAG_PAGE_INFO, pageInfoModel);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCannel() {
        log.d("onCannel");
    }

    @Override
    public void onDismiss() {
        log.d("onDismiss");
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

    /**
     * Returns the field itself, so changes a caller makes to the map are seen by this presenter.
     */
    @Override
    public Map<Long, ProductModel> getTempProducts() {
        return tempProducts;
    }
}
