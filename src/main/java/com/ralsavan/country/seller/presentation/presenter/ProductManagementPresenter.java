/*
 * Implements ProductManagementContract.Presenter on BasePresenter, receiving the activity Context
 * and the view through its injected constructor. Its lifecycle callbacks are empty overrides, and
 * its loading-dialog methods defer to the base class.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.ProductManagementContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import javax.inject.Inject;

@PerActivity
public class ProductManagementPresenter extends BasePresenter<ProductManagementContract.View> implements ProductManagementContract.Presenter {

    private static final String TAG = ProductManagementPresenter.class.getSimpleName();

    /**
     * The view passed here is set a second time through setView by
     * ProductManagementPresenter_MembersInjector, once the factory has built the instance.
     */
    @Inject
    public ProductManagementPresenter(@ActivityContext Context context, ProductManagementContract.View view) {
        super(context, view);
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

    /**
     * Delegates unchanged to BasePresenter, so the dialog behaves as the base class defines it. A
     * change here affects only this presenter.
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
