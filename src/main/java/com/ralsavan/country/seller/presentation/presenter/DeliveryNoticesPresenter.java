/*
 * Presenter for the delivery notices screen with no state or logic of its own. Its lifecycle
 * callbacks are empty, and the loading-dialog methods only forward to BasePresenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.DeliveryNoticesContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import javax.inject.Inject;

@PerActivity
public class DeliveryNoticesPresenter extends BasePresenter<DeliveryNoticesContract.View>
    implements DeliveryNoticesContract.Presenter {
    private static final String TAG = "DeliveryNoticesPresenter";

    @Inject
    public DeliveryNoticesPresenter(@ActivityContext Context ctx, DeliveryNoticesContract.View view) {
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

    /**
     * Overridden only to delegate, so showing and dismissing the dialog behave exactly as in
     * BasePresenter.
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
