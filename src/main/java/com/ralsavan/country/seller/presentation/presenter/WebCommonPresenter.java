/*
 * Presenter for a web screen whose constructor passes the context and view on to BasePresenter.
 * Its lifecycle hooks, and its overrides of BasePresenter's view, loading-dialog and network-check
 * methods, have empty bodies or return null. So getView() yields null even though a view was
 * supplied, setView ignores its argument, and the dialog calls have no effect.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.WebCommonContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;

import javax.inject.Inject;

@PerActivity
public class WebCommonPresenter extends BasePresenter<WebCommonContract.View> implements WebCommonContract.Presenter{

    @Inject
    public WebCommonPresenter(@ActivityContext Context ctx, WebCommonContract.View view) {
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
    public void dimissLoadingDialog() {

    }

    @Override
    public LoadingDialog getLoadingDialog() {
        return null;
    }

    @Override
    public WebCommonContract.View getView() {
        return null;
    }

    @Override
    public void postRunnableWithNetworkCheck(Runnable task) {

    }

    @Override
    public void setView(WebCommonContract.View view) {

    }

    @Override
    public void showLoadingDialog() {

    }
}
