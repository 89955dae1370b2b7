/*
 * Presenter for the selected-products screen, scoped per activity. The constructor passes the
 * context and view to BasePresenter. Every lifecycle hook and every view and dialog method is
 * overridden with a body that does nothing or returns null, so none of BasePresenter's versions of
 * these run.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.SelectedProductsContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;

import javax.inject.Inject;

@PerActivity
public class SelectedProductsPresenter extends BasePresenter<SelectedProductsContract.View> implements SelectedProductsContract.Presenter {

    @Inject
    public SelectedProductsPresenter(@ActivityContext Context ctx, SelectedProductsContract.View view) {
        // The context and view go to BasePresenter; this class keeps no fields of its own.
        super(ctx, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    /**
     * Returns null and does not return the view that was passed to the constructor.
     */
    @Override
    public SelectedProductsContract.View getView() {
        return null;
    }

    @Override
    public void setView(SelectedProductsContract.View view) {

    }

    @Override
    public void postRunnableWithNetworkCheck(Runnable task) {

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
    public void onSaveInstanceState(Bundle outState) {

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
}
