/*
 * Presenter for OnLevelActivity, built from the activity context and the view, which are both
 * passed up to BasePresenter's constructor. Its lifecycle, dialog and network-check methods have
 * empty bodies, so calling them does nothing here.
 */
package com.ralsavan.country.seller.example.onelevelpackage;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;

import javax.inject.Inject;

/**
 * Besides this scope annotation, DaggerOneLevelComponent wraps this presenter's factory in
 * DoubleCheck, which gives one instance per component.
 */
@PerActivity
public class OneLevelPresenter extends BasePresenter<OneLevelContract.View>
                    implements OneLevelContract.Presenter{

    @Inject
    public OneLevelPresenter(@ActivityContext Context context, OneLevelContract.View view) {
        super(context, view);
    }

    @Override
    public void setView(OneLevelContract.View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dimissLoadingDialog() {

    }

    @Override
    public void postRunnableWithNetworkCheck(Runnable runnable) {

    }

    @Override
    public OneLevelContract.View getView() {
        return null;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        return null;
    }
}
