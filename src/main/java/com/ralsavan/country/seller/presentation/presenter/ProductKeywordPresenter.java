/*
 * Implements ProductKeywordContract.Presenter on top of BasePresenter, taking the activity Context
 * and the view through its injected constructor and handing both straight to the base class.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.ProductKeywordContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;

import javax.inject.Inject;

/**
 * PerActivity scopes the binding to the activity-level component. ProductKeywordPresenter_Factory
 * still builds a new instance on every get(), so any reuse comes from the component that wraps it.
 */
@PerActivity
public class ProductKeywordPresenter extends BasePresenter<ProductKeywordContract.View> implements ProductKeywordContract.Presenter {

    /**
     * The ActivityContext qualifier picks the activity's Context binding over any other Context in
     * the graph. Both arguments are resolved by ProductKeywordPresenter_Factory before this runs.
     */
    @Inject
    public ProductKeywordPresenter(@ActivityContext Context context, ProductKeywordContract.View view) {
        super(context, view);
    }

    @Override
    public void setView(ProductKeywordContract.View view) {

    }

    @Override
    public ProductKeywordContract.View getView() {
        return null;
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
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public LoadingDialog getLoadingDialog() {
        return null;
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
}
