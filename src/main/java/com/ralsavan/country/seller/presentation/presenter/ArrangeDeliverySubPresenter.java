/*
 * Drives a fragment's paged list of delivery orders, filtered by the delivery notice status of the
 * view's type. Refresh resets paging to page 1 with 8 rows, and load more asks for the next page.
 * Both go through getDeliveryList, which reads the current user record for the supplier id, calls
 * the delivery repository, and stores the result and paging state in shared fields. The orders are
 * posted on EventBus and passed to one subscriber, which reads the shared isRefresh flag to either
 * replace or append dataList and to pick the error display. Because of this, every entry point
 * sets isRefresh before it starts a request.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ArrangeDeliveryFragmentContract;
import com.ralsavan.country.seller.data.model.ArrangeDeliveryListParam;
import com.ralsavan.country.seller.data.model.ArrangeDeliveryListResultModel;
import com.ralsavan.country.seller.data.model.OrderListOrderModel;
import com.ralsavan.country.seller.data.model.PageInfoModel;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.message.MessageArrangeDeliveryListEvents;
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

/**
 * 安排配货的出货单列表
 */

@PerFragment
public class ArrangeDeliverySubPresenter extends BasePresenter<ArrangeDeliveryFragmentContract.View>
        implements ArrangeDeliveryFragmentContract.Presenter{
    private static final String TAG = DeliveryListSubPresenter.class.getSimpleName();

    @Inject
    IDeliveryReposity deliveryReposity;
    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;
    @Inject
    IDownloadDataSource downloadDataSource;
    //是否是刷新操作,false表示不是刷新操作（即点击加载更多）,true表示是刷新操作
    private boolean isRefresh;
    /**
     * Bundle keys used by onSaveInstanceState and onCreate to keep the last result and the paging
     * state.
     */
    private final String TAG_DELIVERY_LIST_RESULT = "TAG_DELIVERY_LIST_RESULT";
    private final String TAG_PAGE_INFO = "TAG_PAGE_INFO";
    private final int SITE_PAGE = 5;
    /**
     * Holds the paging state of the last successful response. getDeliveryList rewrites it, and
     * onLoadMoreRequest and loadMoreProductList read it, so it must be set by a refresh or a
     * restore before any load more.
     */
    private PageInfoModel pageInfoModel;
    //获取到的出货单结果集
    private ArrangeDeliveryListResultModel arrangeDeliveryListResultModel;
    /**
     * Exposed by getTempProducts. Nothing in this class fills it.
     */
    private Map<Long,ProductModel> tempProducts = new HashMap<>();
    /**
     * Rows currently shown. A refresh replaces it and a load more appends to it.
     */
    private List<OrderListOrderModel> dataList = new ArrayList<>();

    @Inject
    public ArrangeDeliverySubPresenter(@ActivityContext Context context,
                                       ArrangeDeliveryFragmentContract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bundle is null on first creation. On recreation, the saved paging and result come
        // back, so getArrangeDeliveryListResultModel can return them before a new request.
        if (savedInstanceState != null) {
            pageInfoModel = savedInstanceState.getParcelable(TAG_PAGE_INFO);
            arrangeDeliveryListResultModel = savedInstanceState.getParcelable(TAG_DELIVERY_LIST_RESULT);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onCannel() {
        log.d("onCannel");
    }

    @Override
    public void onDismiss() {
        log.d("onDismiss");
    }

    /**
     * 点击刷新按钮
     */
    @Override
    public void onRefreshClicked() {

    }

    /**
     * 刷新请求
     */
    @Override
    public void onRefresh() {
        //刷新数据,重新设置页面信息
        isRefresh = true;
        // The page size of 8 must match the full-page check in getDeliveryList, where a response
        // of exactly 8 orders means another page may exist.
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

    @Override
    public void onRefreshing() {

    }

    private void refreshProductList() {
        ArrangeDeliveryListParam arrangeDeliveryListParam = new ArrangeDeliveryListParam();
        // The view's type decides which list of delivery orders is fetched.
        arrangeDeliveryListParam.setDeliveryNoticeStatus(view.getType().getDeliveryNoticeStatus());
        //添加分页信息
        arrangeDeliveryListParam.setPageNo(pageInfoModel.getPageNo());
        arrangeDeliveryListParam.setPageSize(pageInfoModel.getPageSize());

        // Order matters. bindToLifecycle ends the request with the fragment, subscribeOn(io) runs
        // the request in the background, and observeOn(mainThread) keeps the event post and the
        // subscriber on the UI thread. The event carries the field arrangeDeliveryListResultModel,
        // which getDeliveryList's doOnNext has already set for this response.
        getDeliveryList(arrangeDeliveryListParam)
                //绑定生命周期
                .compose(view.getRxFragment().<ArrangeDeliveryListResultModel>bindToLifecycle())
                //将结果集转换成OderListOderModel集合
                .map(new Function<ArrangeDeliveryListResultModel, List<OrderListOrderModel>>() {
                    @Override
                    public List<OrderListOrderModel> apply(ArrangeDeliveryListResultModel arrangeDeliveryListResultModel) {
                        return arrangeDeliveryListResultModel.getOrderList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<OrderListOrderModel>>() {
                    @Override
                    public void accept(List<OrderListOrderModel> orderListOrderModels) {
                        MessageArrangeDeliveryListEvents events = MessageArrangeDeliveryListEvents.newInstance();
                        events.setDeliveryListResultModel(arrangeDeliveryListResultModel);
                        EventBus.getDefault().post(events);
                    }
                })
                .subscribe(getArrangeDeliveryListSubscriber());
    }

    /**
     * 点击加载更多按钮
     */
    @Override
    public void onLoadMoreClicked() {

    }

    /**
     * 加载更多请求,所有错误界面触发加载更多请求和滑动到底部自动触发加载更多请求
     */
    @Override
    public void onLoadMoreRequest() {
        isRefresh = false;
        // hasNextPage comes from the last response. When it is false, no request is sent and the
        // footer shows that there is no more data. post queues that adapter change on the UI
        // thread.
        if (pageInfoModel.isHasNextPage()) {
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
     * 加载更多请求
     */
    @Override
    public void loadMoreProductList() {
        //根据getCountMap属性获取页面分页信息
        PageInfoModel pageInfoModel = new PageInfoModel();
        // Builds a local PageInfoModel so the field stays unchanged until a response arrives. For
        // example, if the last response was page 2, nextPage is 3 and page 3 of size 8 is
        // requested. A failed request leaves the field unchanged, so a retry asks for the same
        // page.
        pageInfoModel.setPageNo(this.pageInfoModel.getNextPage());
        pageInfoModel.setPageSize(this.pageInfoModel.getPageSize());

        ArrangeDeliveryListParam arrangeDeliveryListParam = new ArrangeDeliveryListParam();
        arrangeDeliveryListParam.setDeliveryNoticeStatus(view.getType().getDeliveryNoticeStatus());
        arrangeDeliveryListParam.setPageNo(pageInfoModel.getPageNo());
        arrangeDeliveryListParam.setPageSize(pageInfoModel.getPageSize());

        getDeliveryList(arrangeDeliveryListParam)
                .compose(view.getRxFragment().<ArrangeDeliveryListResultModel>bindToLifecycle())
                .map(new Function<ArrangeDeliveryListResultModel, List<OrderListOrderModel>>() {
                    @Override
                    public List<OrderListOrderModel> apply(ArrangeDeliveryListResultModel arrangeDeliveryListResultModel) {
                        return arrangeDeliveryListResultModel.getOrderList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<OrderListOrderModel>>() {
                    @Override
                    public void accept(List<OrderListOrderModel> orderListOrderModels) {
                        MessageArrangeDeliveryListEvents events = MessageArrangeDeliveryListEvents.newInstance();
                        events.setDeliveryListResultModel(arrangeDeliveryListResultModel);
                        EventBus.getDefault().post(events);
                    }
                })
                .subscribe(getArrangeDeliveryListSubscriber());
    }

    /**
     * 获取出货单列表
     */
    @Override
    public Observable<ArrangeDeliveryListResultModel> getDeliveryList(ArrangeDeliveryListParam deliveryListParam) {
        // Each user record emitted writes its user id into the caller's param as the supplier id
        // before the repository call, so the param is changed in place.
        return userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable()
                .flatMap(new Function<UserLoginRecordModel, Observable<ArrangeDeliveryListResultModel>>() {
                    @Override
                    public Observable<ArrangeDeliveryListResultModel> apply(UserLoginRecordModel userLoginRecordModel) {
                        deliveryListParam.setSupplierUserId(userLoginRecordModel.getUserId());
                        return deliveryReposity.arrangeDelivery(deliveryListParam);
                    }
                })
                .doOnNext(new Consumer<ArrangeDeliveryListResultModel>() {
                    @Override
                    public void accept(ArrangeDeliveryListResultModel arrangeDeliveryListResultModel) {
                        // Saves the response for events, for getArrangeDeliveryListResultModel and
                        // for the Bundle. Paging is taken from the server's countMap rather than
                        // from the request.
                        ArrangeDeliverySubPresenter.this.arrangeDeliveryListResultModel = arrangeDeliveryListResultModel;
                        if (pageInfoModel == null) {
                            pageInfoModel = new PageInfoModel();
                        }
                        pageInfoModel.setPageNo(arrangeDeliveryListResultModel.getCountMap().getPageNo());
                        pageInfoModel.setPageSize(arrangeDeliveryListResultModel.getCountMap().getPageSize());
                        // Only a full page counts as having more. With countMap page 3 and 8
                        // orders, hasNextPage is true and nextPage is 4. With 5 orders or a null
                        // list, hasNextPage is false and nextPage is still 4.
                        if (arrangeDeliveryListResultModel.getOrderList() != null
                                && arrangeDeliveryListResultModel.getOrderList().size() == 8) {
                            pageInfoModel.setHasNextPage(true);
                        } else {
                            pageInfoModel.setHasNextPage(false);
                        }
                        pageInfoModel.setNextPage(pageInfoModel.getPageNo() + 1);
                    }
                });
    }

    /**
     * 点击出货单列表item
     */
    @Override
    public void onEditProduct(ProductModel item) {

    }

    @Override
    public BaseHttpSubscriber<List<OrderListOrderModel>> getArrangeDeliveryListSubscriber() {
        // Each request gets its own subscriber, built on the context held by ctxRef. The loading
        // dialog opens in onStart and closes in onNext or onError, because onComplete does
        // nothing.
        return new BaseHttpSubscriber<List<OrderListOrderModel>>(ctxRef.get()) {
            @Override
            public void onStart() {
                super.onStart();
                ArrangeDeliverySubPresenter.this.showLoadingDialog();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(List<OrderListOrderModel> dataList) {
                ArrangeDeliverySubPresenter.this.dimissLoadingDialog();
                view.showDataView();
                // On refresh, the old list is cleared and the field then points to the received
                // list, and the swipe spinner is stopped. A non-null list is handed to the view
                // and a null list shows the empty view.
                if (isRefresh) {
                    ArrangeDeliverySubPresenter.this.dataList.clear();
                    ArrangeDeliverySubPresenter.this.dataList = dataList;
                    view.getSrlContainer().setRefreshing(false);
                    if (dataList != null && dataList.size() >= 0) {
                        view.refreshArrangeDeliverySuccess(dataList);
                    } else {
                        view.showEmptyDataView();
                    }
                } else {
                    // On load more, the new rows are appended and the whole accumulated list is
                    // passed to the view. The footer then goes back to its ready-to-load state.
                    ArrangeDeliverySubPresenter.this.dataList.addAll(dataList);
                    view.loadMoreArrangeDeliverySuccess(ArrangeDeliverySubPresenter.this.dataList);
                    view.getRefreshLoadMoreAdapter().setLoadMoreToLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Runs for both refresh and load-more failures. It closes the dialog, stops the
                // spinner and toasts the exception message.
                ArrangeDeliverySubPresenter.this.dimissLoadingDialog();
                view.getSrlContainer().setRefreshing(false);
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onServerError(Throwable e) {
                super.onServerError(e);
                // A failed refresh replaces the content with an error view. A failed load more
                // only changes the footer, so the rows already loaded stay visible.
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
                super.onOtherError(e);
                // Other errors show the server error view on refresh and the network error footer
                // on load more.
                if (isRefresh) {
                    view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                } else {
                    view.getRefreshLoadMoreAdapter().setLoadMoreErrorNetwork();
                }
            }
        };
    }

    /**
     * 刷新时,网络异常,点击重新刷新
     */
    @Override
    public void onRefreshErrorNetwork() {

    }

    /**
     * 刷新时,服务器异常,点击重新刷新
     */
    @Override
    public void onRefreshErrorServer() {

    }

    /**
     * 刷新时,其他异常,点击重新刷新
     */
    @Override
    public void onRefreshErrorCustom() {

    }

    /**
     * 刷新结果为空,点击重新刷新
     */
    @Override
    public void onRefreshNoData() {

    }

    /**
     * 加载更多时,网络异常,点击重新加载
     */
    @Override
    public void onErrorNetworkRequest() {
        // Retries from the footer are load mores, so the subscriber appends. They reuse the
        // unchanged nextPage.
        isRefresh = false;
        loadMoreProductList();
    }

    /**
     * 加载更多时,服务器异常,点击重新加载
     */
    @Override
    public void onErrorServerRequest() {
        isRefresh = false;
        loadMoreProductList();
    }

    /**
     * 加载更多时,其他异常,点击重新加载
     */
    @Override
    public void onErrorCustomRequest() {
        isRefresh = false;
        loadMoreProductList();
    }

    @Override
    public void onNoDataRequest() {
        isRefresh = false;
        // Recomputes nextPage as pageNo + 1, the same rule getDeliveryList applies, before
        // requesting that page.
        pageInfoModel.setNextPage(pageInfoModel.getPageNo() + 1);
        loadMoreProductList();
    }

    /**
     * 返回之前页面时,获取数据
     *
     * @return
     */
    @Override
    public ArrangeDeliveryListResultModel getArrangeDeliveryListResultModel() {
        // Returns null until a response arrives or onCreate restores one.
        return arrangeDeliveryListResultModel;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves what onCreate reads back under the same keys. Both values may be null if no
        // response has arrived.
        outState.putParcelable(TAG_DELIVERY_LIST_RESULT, arrangeDeliveryListResultModel);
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
        // Returns the map itself, so changes made by callers are seen by this presenter.
        return tempProducts;
    }
}
