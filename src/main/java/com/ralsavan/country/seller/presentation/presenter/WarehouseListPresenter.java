/*
 * Drives a warehouse list screen. warehouseList() fetches the current user's warehouses and passes
 * them to the view; setAsDefault() asks the server to mark one warehouse as the default and tells
 * the view on success. Both requests run on the RxJava io scheduler, deliver their results on the
 * Android main thread, and open and close the loading dialog around the call. Failures end in
 * view.showErrorView, with a no-data or server-error state depending on which BaseHttpSubscriber
 * callback fires. The lifecycle hooks do nothing.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.WarehouseListContract;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class WarehouseListPresenter extends BasePresenter<WarehouseListContract.View> implements WarehouseListContract.Presenter{

    /**
     * Set by member injection after construction, so it is still null inside the constructor.
     */
    @Inject
    IWarehouseRemoteDataSource warehouseRemoteDataSource;

    /**
     * The context and view go to BasePresenter; the ctxRef and view fields used below are
     * inherited from it.
     */
    @Inject
    public WarehouseListPresenter(@ActivityContext Context ctx, WarehouseListContract.View view) {
        super(ctx, view);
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

    @Override
    public void warehouseList() {

        // The user id is read from the UserInfo singleton when the call is made, so its user info
        // must be present or this line throws. The second argument is passed as null.
        warehouseRemoteDataSource.warehouseList(UserInfo.getInstance().getUserInfo().getId()
                , null)
                .subscribeOn(Schedulers.io())
                .doOnNext(warehouseListResultBean -> {
                    // Code 0 counts as failure and any other code passes. Example: code 1 with
                    // three warehouses reaches onNext, while code 0 never does.
                    if(warehouseListResultBean == null || warehouseListResultBean.getCode() == 0) {
                        throw new ServerException("server error!");
                    }
                    // An empty list is also turned into an error, so updateWarehouseList is never
                    // called with zero warehouses.
                    if(warehouseListResultBean.getDataList().size() == 0) {
                        throw new ServerException("no data");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<WarehouseListResultBean>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(WarehouseListResultBean warehouseListResultBean) {
                        // onComplete does nothing, so every path that ends the request must close
                        // the dialog itself, as onNext and both error callbacks do.
                        dimissLoadingDialog();
                        view.updateWarehouseList(warehouseListResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        dimissLoadingDialog();
                        // BaseHttpSubscriber decides which failures land here rather than in
                        // onServerError; this path shows the no-data state.
                        view.showErrorView(ViewStateType.STATE_NO_DATA);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setAsDefault(int warehouseId) {
        // There is no doOnNext check here, unlike in warehouseList, so every response reaches
        // onNext and is judged there.
        warehouseRemoteDataSource.setAsDefault(UserInfo.getInstance().getUserInfo().getId(), warehouseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        dimissLoadingDialog();
                        // Only code 1 updates the view; any other code closes the dialog and shows
                        // nothing. Example: with code 0 the default shown on screen stays as it
                        // was.
                        if(baseResultBean.getCode() == 1) {
                            view.updateDefaultWarehouse(warehouseId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        dimissLoadingDialog();
                        view.showErrorView(ViewStateType.STATE_NO_DATA);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteWarehouse(int warehouseId) {

    }
}
