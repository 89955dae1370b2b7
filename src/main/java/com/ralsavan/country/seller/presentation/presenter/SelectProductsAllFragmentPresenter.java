/*
 * Loads a customer's product list page by page into a selectable list, and picks the warehouse the
 * products are shown against. loadData is the single request path. onRefresh restarts it at page
 * 1, while onLoadMoreRequest and the retry handlers continue from the current pageNo. Each
 * response is merged into dataList in doOnNext before the subscriber's onNext advances pageNo and
 * tells the view whether a refresh or a load-more finished. The loading flag blocks overlapping
 * requests, and hasMore stops paging once a page returns fewer than ten goods. The warehouse
 * choice is kept in warehouseList, selectWarehouseBean and nowChoosedWahrehouseId, which the view
 * reads through the getters.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectProductsAllFragmentContract;
import com.ralsavan.country.seller.data.model.CreateOrderGoodsEntity;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.OrderListResultModel;
import com.ralsavan.country.seller.data.model.OrderMGListStatusItem;
import com.ralsavan.country.seller.data.model.ProductsListResultBean;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerFragment;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.presentation.view.activity.CreateSpotOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectProductsActivity;
import com.litesuits.android.log.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class SelectProductsAllFragmentPresenter extends BasePresenter<SelectProductsAllFragmentContract.View> implements SelectProductsAllFragmentContract.Presenter {


    private static final String TAG = "SelectProductsAllFragmentPresenter";
    private static final String TAG_ORDER_RESULT_DATA = "TAG_ORDER_RESULT_DATA";
    private static final String TAG_ORDER_COUNT_STATUS = "TAG_ORDER_COUNT_STATUS";

    @Inject
    IProductDataSource dataSource;
    private int pageNo;
    private boolean isRefresh;
    /**
     * Guard against overlapping requests: it is set when a request starts and cleared in onNext,
     * onError or onServerError; both loadData and onRefresh return early while it is true.
     */
    private boolean loading = false;
    /**
     * Cleared when a page brings fewer than 10 goods, or none; after that onLoadMoreRequest stops
     * calling loadData.
     */
    private boolean hasMore = true;
    private OrderListResultModel orderListResultModel;
    /**
     * Copied from the static field once, when the presenter is constructed, so a later change to
     * that static value does not reach this presenter.
     */
    private long customerUserId = CreateSpotOrderActivity.nowCustomerUserId;
    private OrderListAllStateCountModel stateCountModel;
    private OrderMGListStatusItem focusedOrderItem;
    private List<CreateOrderGoodsEntity> dataList = new ArrayList<>();
    /**
     * Stays 0 until a first page picks a warehouse; it is passed to transformToEntityList so every
     * entity built afterwards carries the chosen warehouse id.
     */
    public long nowChoosedWahrehouseId = 0;
    private WarehouseListResultBean.DataListBean selectWarehouseBean;
    /**
     * Replaced by the server's list on each non-empty first page, so it becomes null if the
     * response carries no warehouse list.
     */
    private List<WarehouseListResultBean.DataListBean> warehouseList = new ArrayList<WarehouseListResultBean.DataListBean>();


    @Inject
    public SelectProductsAllFragmentPresenter(@ActivityContext Context context, SelectProductsAllFragmentContract.View view) {
        super(context, view);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public List<CreateOrderGoodsEntity> getDataList() {
        return dataList;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    @Override
    public void onStart() {

    }


    @Override
    public void onRefresh() {
        if (loading) {
            return;
        }
        // isRefresh tells onNext to call refreshDataSuccess rather than loadMoreSuccess, and
        // pageNo 1 makes doOnNext clear dataList before adding.
        isRefresh = true;
        hasMore = true;
        pageNo = 1;
        loadData();
    }

    @Override
    public String[] getWarehouseStrings() {
        // Names are copied in list order, so index i of the returned array matches
        // warehouseList.get(i); a null list yields an empty array.
        if (warehouseList != null) {
            String[] warehouseStrings = new String[warehouseList.size()];
            for (int i = 0; i < warehouseList.size(); i++) {
                warehouseStrings[i] = warehouseList.get(i).getWarehouseName();
            }
            return warehouseStrings;
        }
        return new String[0];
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
    public void onRefreshNoData() {

    }

    @Override
    public void onRefreshErrorNetwork() {

    }

    @Override
    public void onRefreshErrorServer() {

    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onRefreshing() {

    }


    @Override
    public WarehouseListResultBean.DataListBean getSelectWarehouseBean() {
        return selectWarehouseBean;
    }

    @Override
    public void setSelectWarehouseBean(WarehouseListResultBean.DataListBean selectWarehouseBean) {
        this.selectWarehouseBean = selectWarehouseBean;
    }

    @Override
    public List<WarehouseListResultBean.DataListBean> getWarehouseList() {
        return warehouseList;
    }

    @Override
    public void loadData() {
        if (loading) {
            return;
        }

        // Set before subscribing, so a second call that arrives before the response is ignored.
        loading = true;
        /**customerUserId
         * userID, subID从缓存里拿，这个可能改成注入比较好
         */
        dataSource.getGoodsList(
                customerUserId,
                UserInfo.getInstance().getUserInfo().getId(),
                UserInfo.getInstance().getUserInfo().getSubaccountId(),
                view.getContainerActivity().getSearchProductName(),
                SelectProductsActivity.isCashSpot,
                view.getContainerActivity().getSearchProductID(),
                view.getContainerActivity().getSearchProductModel(),
                pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ProductsListResultBean>() {
                    @Override
                    public void accept(ProductsListResultBean result) {
                        // A null result is thrown as a ServerException so the subscriber's error
                        // path runs instead of onNext.
                        if (result == null) {
                            throw new ServerException("Server error: get myContacts fail!");
                        }

                        // The first page replaces the list; later pages only append to it.
                        if (pageNo == 1) {
                            dataList.clear();

                            if (result.getGoodsList() != null && result.getGoodsList().size() != 0) {

                                warehouseList = result.getWarehouseList();

                                if (warehouseList != null) {

                                    // The first warehouse flagged as default wins; a single-entry
                                    // list is used even if it is not flagged. Example: one
                                    // non-default warehouse with id 7 fails the default check at
                                    // i=0, passes the size check, and 7 is chosen. With two
                                    // non-default warehouses neither check matches, so the
                                    // previous id (0 on a first load) stays.
                                    for (int i = 0; i < warehouseList.size(); i++) {
                                        if (warehouseList.get(i).getIsDefaultWarehouse() == 1) {
                                            nowChoosedWahrehouseId = warehouseList.get(i).getId();
                                            selectWarehouseBean = warehouseList.get(i);
                                            break;
                                        }
                                        if (warehouseList.size() == 1) {
                                            nowChoosedWahrehouseId = warehouseList.get(i).getId();
                                            selectWarehouseBean = warehouseList.get(i);
                                            break;
                                        }
                                    }


                                    //从已选列表页面进入的，取已选商品的仓库id
                                    if (ConstSelectedProducts.dataListEntities.size() > 0) {
                                        // Products chosen earlier override the default. Every
                                        // selected item with a positive warehouse id is visited in
                                        // order, so the last one's id wins. selectWarehouseBean
                                        // only changes when that id is found in warehouseList;
                                        // otherwise the id changes but the bean keeps the default
                                        // pick.
                                        for (int i = 0; i < ConstSelectedProducts.dataListEntities.size(); i++) {
                                            if (ConstSelectedProducts.dataListEntities.get(i).getNowSkusBean().getNowChooseWarehouseId() > 0) {
                                                nowChoosedWahrehouseId = ConstSelectedProducts.dataListEntities.get(i).getNowSkusBean().getNowChooseWarehouseId();
                                                for (int j = 0; j < warehouseList.size(); j++) {
                                                    if (warehouseList.get(j).getId() == nowChoosedWahrehouseId) {
                                                        selectWarehouseBean = warehouseList.get(j);
                                                    }
                                                }
                                            }
                                        }
                                    }


                                }

                                // Runs after the warehouse choice, so the new entities carry the
                                // final warehouse id.
                                dataList.addAll(CreateOrderGoodsEntity.transformToEntityList(result.getGoodsList(), nowChoosedWahrehouseId));
                            } else {
                                view.showEmptyDataView();
                            }
                            // 10 is the page-size threshold. A first page with 7 goods ends
                            // paging; exactly 10 keeps hasMore true, so the next request may
                            // return an empty page.
                            if (result.getGoodsList() == null || result.getGoodsList().size() < 10) {
                                hasMore = false;
                            }
                        } else {
                            // On later pages an empty result ends paging and leaves dataList
                            // unchanged.
                            if (result.getGoodsList() == null || result.getGoodsList().size() == 0) {
                                hasMore = false;
                            } else {
                                dataList.addAll(CreateOrderGoodsEntity.transformToEntityList(result.getGoodsList(), nowChoosedWahrehouseId));
                                if (result.getGoodsList().size() < 10) {
                                    hasMore = false;
                                }
                            }
                        }
                    }
                })
                .subscribe(new BaseHttpSubscriber<ProductsListResultBean>(ctxRef.get()) {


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
                    public void onNext(ProductsListResultBean baseResultBean) {
                        loading = false;

                        // pageNo advances only after a successful page, so a failed request that
                        // is retried through the on*Request handlers asks for the same page again.
                        pageNo++;

                        if (isRefresh) {
                            view.refreshDataSuccess();
                        } else {
                            view.loadMoreSuccess();
                        }
                        // An empty first page was already reported through showEmptyDataView in
                        // doOnNext, so the data view is shown only when rows exist.
                        if (!dataList.isEmpty()) {
                            view.showDataView();
                        }

                        loading = false;

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        dimissLoadingDialog();
                        // Clearing the flag lets a retry handler call loadData again after a
                        // failure.
                        loading = false;
                    }

                    @Override
                    public void onServerError(Throwable throwable) {
                        loading = false;
                        super.onServerError(throwable);
                        dimissLoadingDialog();
                        // Unlike onError, a server error also switches the view to its error
                        // state.
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }
                });

    }

    @Override
    public void onLoadMoreRequest() {
        // Marks the next success as a load-more, so onNext calls loadMoreSuccess.
        isRefresh = false;
        if (hasMore) {//需要判断，有没有必要请求更多的数据
            loadData();
        } else {
            Log.e("onLoadMoreRequest", "请求更多");
            // With no more pages, no request is sent; after a one-second delay the adapter shows
            // its no-more-data state.
            view.getRecyclerView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.getRefreshLoadMoreAdapter().setLoadMoreNoData();
                }
            }, 1000);
        }
    }

    @Override
    public void onErrorServerRequest() {
        // Retries reuse the current pageNo, and their success is reported as a load-more, not a
        // refresh.
        isRefresh = false;
        loadData();
    }

    @Override
    public void onErrorNetworkRequest() {
        isRefresh = false;
        loadData();
    }

    @Override
    public void onErrorCustomRequest() {
        isRefresh = false;
        loadData();
    }

    @Override
    public void onNoDataRequest() {
        isRefresh = false;
        loadData();
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

}
