/*
 * Presenter for a delivery-arrangement screen that holds only the context and view it is given.
 * Its lifecycle hooks are empty, and its two loading-dialog methods do nothing but call the
 * BasePresenter versions.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.ArrangeDeliveryContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Has no injected fields of its own, so its members injector sets only the view.
 */
@PerActivity
public class ArrangeDeliveryPresenter extends BasePresenter<ArrangeDeliveryContract.View> implements ArrangeDeliveryContract.Presenter {
    private static final String TAG = "ArrangeDeliveryPresenter";

    @Inject
    public ArrangeDeliveryPresenter(@ActivityContext Context context, ArrangeDeliveryContract.View view) {
        super(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Both overrides only delegate, so the dialog behaviour is whatever BasePresenter defines.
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
