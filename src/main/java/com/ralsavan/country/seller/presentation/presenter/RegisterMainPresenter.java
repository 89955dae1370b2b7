/*
 * Presenter for the screen behind RegisterMainContract. Construction only stores the injected
 * context and view in BasePresenter, and every lifecycle callback is empty.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.RegisterMainContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the register host screen; the steps themselves are run by their own presenters.
 */
@PerActivity
public class RegisterMainPresenter extends BasePresenter<RegisterMainContract.View> implements RegisterMainContract.Presenter {

    /**
     * Takes the context bound under the ActivityContext qualifier, plus the view, and passes both
     * to BasePresenter.
     */
    @Inject
    public RegisterMainPresenter(@ActivityContext Context context, RegisterMainContract.View view) {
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
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
