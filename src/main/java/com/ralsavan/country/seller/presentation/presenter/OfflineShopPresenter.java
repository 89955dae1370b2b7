/*
 * Loads the current user's store list for the offline shop screen and passes it to the view.
 * loadOfflineStores asks the injected repository for the stores of the id held by the UserInfo
 * singleton, runs the request on the IO scheduler and delivers results on the Android main thread.
 * A usable response goes to view.updateShopViews. A response with code 0, or any request error,
 * stops the swipe-refresh indicator and shows the error message in a toast. The lifecycle
 * callbacks do nothing, and eShopReposity is set by field injection after construction, so
 * loadOfflineStores only works once injection has finished.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.constract.OfflineShopContract;
import com.ralsavan.country.seller.data.entity.StoreListResultlEntity;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.AppModuleConfigModule;
import com.ralsavan.country.seller.data.model.AppToDoConfigModel;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.ToDoListModel;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class OfflineShopPresenter extends BasePresenter<OfflineShopContract.View> implements OfflineShopContract.Presenter{

    private static final String TAG = "OfflineShopPresenter";

    /**
     * Assigned by the members injector after the constructor returns, so it is still null while
     * the constructor runs.
     */
    @Inject
    IEShopReposity eShopReposity;

    private ToEshopUpdateEntity toEshopUpdateEntity;
    private List<AppToDoConfigModel> appToDoConfigModels;
    private List<AppModuleConfigModule> appModuleConfigModules;
    private List<ToDoListModel> toDoListModels;
    private List<FunctionModel> functionModels;

    /**
     * Context and view come from the activity-scoped graph; the repository field is filled in
     * separately afterwards.
     */
    @Inject
    public OfflineShopPresenter(@ActivityContext Context context, OfflineShopContract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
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
    public void loadOfflineStores() {
        // Reads the user id from UserInfo at call time; getUserInfo() must return a non-null user
        // or this line throws before any request is made.
        eShopReposity.loadStoreList(UserInfo.getInstance().getUserInfo().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<StoreListResultlEntity>(ctxRef.get()) {

                    // Called when the stream ends normally; the null check lets layouts without a
                    // SwipeRefreshLayout skip the spinner reset.
                    @Override
                    public void onComplete() {
                        if (view.getSwipeRefreshLayout() != null){
                            view.getSwipeRefreshLayout().setRefreshing(false);
                        }
                    }

                    @Override
                    public void onNext(StoreListResultlEntity toAddStoresEntity) {
                        // A code of 0 is treated as a server failure; it is handed to onError
                        // here, so the view is never updated with that result.
                        if (toAddStoresEntity.getCode() == 0) {
                            onError(new ServerException("server error!"));
                            return;
                        }
                        view.updateShopViews(toAddStoresEntity);

                    }

                    // Reached both from real request failures and from onNext when the code is 0.
                    // The base handler runs first, then the spinner is stopped so a failed refresh
                    // does not keep spinning. For a code-0 response the toast shows "server
                    // error!".
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view.getSwipeRefreshLayout() != null){
                            view.getSwipeRefreshLayout().setRefreshing(false);
                        }
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Only forwards to BasePresenter without adding behaviour.
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }
}
