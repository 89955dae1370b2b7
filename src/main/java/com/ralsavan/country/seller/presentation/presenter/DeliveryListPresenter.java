/*
 * Wires a context and view into BasePresenter and passes the loading-dialog calls straight through
 * to it; every lifecycle hook and the state save and restore methods do nothing.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.DeliveryListContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import javax.inject.Inject;

@PerActivity
public class DeliveryListPresenter extends BasePresenter<DeliveryListContract.View>
        implements DeliveryListContract.Presenter {

    private final static String TAG = "DeliveryListPresenter";

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

    @Inject
    public DeliveryListPresenter(@ActivityContext Context context, DeliveryListContract.View view) {
        super(context, view);
    }

    /**
     * No state is kept, so a null and a non-null Bundle are handled the same way, and
     * onSaveInstanceState writes nothing.
     */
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
    public void onResume() {

    }
}
