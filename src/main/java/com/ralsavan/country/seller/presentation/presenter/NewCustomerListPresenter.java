/*
 * Presenter for the NewCustomerListContract screen, created within the activity scope. It receives
 * the activity Context and that screen's view and hands both to BasePresenter. All its lifecycle,
 * view and loading-dialog overrides have empty bodies, and getView and getLoadingDialog return
 * null. The class therefore adds no behaviour of its own beyond the base constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.NewCustomerListContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;

import javax.inject.Inject;

@PerActivity
public class NewCustomerListPresenter extends BasePresenter<NewCustomerListContract.View> implements NewCustomerListContract.Presenter {

    /**
     * Constructor injection is the only way the Context and the view arrive; the qualifier selects
     * the activity Context binding.
     */
    @Inject
    public NewCustomerListPresenter(@ActivityContext Context context, NewCustomerListContract.View view) {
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
    public void setView(NewCustomerListContract.View view) {

    }

    @Override
    public NewCustomerListContract.View getView() {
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
