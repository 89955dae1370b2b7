/*
 * Presents the buyer's demand list. getBuyDemandListData fetches one page for the signed-in user
 * and a status filter on an io thread, then on the main thread passes a successful result to the
 * view or shows the server's message as a toast. Paging state lives in pageInfoModel, which
 * onRefresh creates or resets to page 1 with 8 items; the load-more, no-data and error request
 * hooks clear the isRefresh flag. The cancel, delete and confirm actions record the targeted order
 * in focusedOrderItem. The save and restore pair keeps the order result and state count models
 * across recreation.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.constract.BuyDemandFragmentContract;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.OrderListOrderModel;
import com.ralsavan.country.seller.data.model.OrderListResultModel;
import com.ralsavan.country.seller.data.model.OrderMGListStatusItem;
import com.ralsavan.country.seller.data.model.PageInfoModel;
import com.ralsavan.country.seller.data.model.ParseMultiBuyDemandManageListItemBean;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.repository.datasource.IBuyDemandRemoteDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class BuyDemandFragmentPresenter extends BasePresenter<BuyDemandFragmentContract.View>
        implements BuyDemandFragmentContract.Presenter {

    private static final String TAG = "BuyDemandFragmentPresenter";

    /**
     * Keys for the two models that onSaveInstanceState writes and onCreate reads back.
     */
    private static final String TAG_ORDER_RESULT_DATA = "TAG_ORDER_RESULT_DATA";
    private static final String TAG_ORDER_COUNT_STATUS = "TAG_ORDER_COUNT_STATUS";

    private OrderListResultModel orderListResultModel;
    private OrderListAllStateCountModel stateCountModel;
    /**
     * The item on which the latest cancel, delete or confirm action was invoked.
     */
    private OrderMGListStatusItem focusedOrderItem;

    /**
     * Filled by the members injector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    IBuyDemandRemoteDataSource buyDemandRemoteDataSource;

    private List<BaseAdapterItem> dataList = new ArrayList<>();
    private List<BaseAdapterItem> dataListNew = new ArrayList<>();
    /**
     * Created by onRefresh. onNoDataRequest and onLoadMoreRequest read it without a null check, so
     * onRefresh must run first.
     */
    private PageInfoModel pageInfoModel;
    /**
     * Set to true by onRefresh; the no-data, load-more and error hooks set it back to false.
     */
    private boolean isRefresh;

    @Inject
    public BuyDemandFragmentPresenter(@ActivityContext Context context, BuyDemandFragmentContract.View view) {
        super(context, view);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Both branches set page 1 and size 8; only the first call allocates the model.
        if (pageInfoModel == null) {
            pageInfoModel = new PageInfoModel();
            pageInfoModel.setPageNo(1);
            pageInfoModel.setPageSize(8);
        } else {
            pageInfoModel.setPageNo(1);
            pageInfoModel.setPageSize(8);
        }
    }

    @Override
    public void getBuyDemandListData(int currentPageIndex, int pageSize, int status) {
        // The caller supplies page, size and status, and the user id comes from the UserInfo
        // singleton, whose user info must already be present.
        buyDemandRemoteDataSource.buyingDemandList(UserInfo.getInstance().getUserInfo().getId(),
                currentPageIndex, pageSize, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiBuyDemandManageListItemBean>(ctxRef.get()) {
                    @Override
                    public void onNext(ParseMultiBuyDemandManageListItemBean bean) {
                        // Code 1 means success. Any other code only shows the server's message,
                        // and the view's list is not updated.
                        if (bean.getCode() == 1) {
                            view.updateListResult(bean);
                        } else {
                            ToastUtils.show(bean.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only on normal completion, so the data view appears after a success
                        // and after a non-1 code alike, but not after a network error.
                        view.showDataView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On top of the base subscriber's handling, the error's message is shown
                        // as a toast.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Override
    public void onRefreshing() {
    }

    @Override
    public void onNoDataRequest() {
        isRefresh = false;
        // Sets the next page to the current page plus one; for example, pageNo 1 gives next page
        // 2. pageNo itself is not changed.
        pageInfoModel.setNextPage(pageInfoModel.getPageNo()+1);
    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void onRefreshClicked() {
    }

    @Override
    public void onRefreshNoData() {

    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onRefreshErrorServer() {

    }

    @Override
    public void onRefreshErrorNetwork() {

    }

    @Override
    public void onMail(OrderListOrderModel itemModel) {
    }

    @Override
    public void onModify(OrderMGListStatusItem itemModel) {

    }

    @Override
    public void onCancel(OrderMGListStatusItem itemModel) {
        // Only records the item; no request is made here.
        focusedOrderItem = itemModel;
    }

    @Override
    public void onDelete(OrderMGListStatusItem itemModel) {
        focusedOrderItem = itemModel;
    }

    @Override
    public void onComfirm(OrderMGListStatusItem itemModel) {
        focusedOrderItem = itemModel;
    }

    @Override
    public void onDelivery(OrderMGListStatusItem itemModel) {
    }

    @Override
    public void onRecepit(OrderMGListStatusItem itemModel) {

    }

    @Override
    public void onOrderDetails(OrderListOrderModel itemModel) {

    }

    @Override
    public void onLoadMoreRequest() {
        isRefresh = false;
        pageInfoModel.isHasNextPage();
    }

    @Override
    public void onErrorServerRequest() {
        isRefresh = false;
    }

    @Override
    public void onErrorNetworkRequest() {
        isRefresh = false;
    }

    @Override
    public void onErrorCustomRequest() {
        isRefresh = false;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the two models under the keys that onCreate reads back.
        outState.putParcelable(TAG_ORDER_RESULT_DATA, orderListResultModel);
        outState.putParcelable(TAG_ORDER_COUNT_STATUS, stateCountModel);
    }

    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreate(Bundle savedBundle) {
        // With no saved bundle, both models keep their current values.
        if (savedBundle != null) {
            orderListResultModel = savedBundle.getParcelable(TAG_ORDER_RESULT_DATA);
            stateCountModel = savedBundle.getParcelable(TAG_ORDER_COUNT_STATUS);
        }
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
