/*
 * Presenter for the MyCategoryContract screen, created within the activity scope with the activity
 * Context and that screen's view. The constructor hands both straight to BasePresenter. Every
 * lifecycle, view and loading-dialog override here has an empty body, and getView and
 * getLoadingDialog return null. The class therefore adds no behaviour beyond what the base
 * constructor sets up.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.MyCategoryContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;

import javax.inject.Inject;

@PerActivity
public class MyCategoryPresenter extends BasePresenter<MyCategoryContract.View> implements MyCategoryContract.Presenter {


    @Inject
    public MyCategoryPresenter(@ActivityContext Context context, MyCategoryContract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setView(MyCategoryContract.View view) {

    }

    @Override
    public MyCategoryContract.View getView() {
        return null;
    }

    @Override
    public void postRunnableWithNetworkCheck(Runnable task) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dimissLoadingDialog() {

    }

    @Override
    public LoadingDialog getLoadingDialog() {
        return null;
    }

    @Override
    public void onResume() {

    }
}
