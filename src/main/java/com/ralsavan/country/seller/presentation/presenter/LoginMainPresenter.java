/*
 * Presenter for the screen behind LoginMainContract. It holds only what BasePresenter keeps, the
 * context and view passed in by injection, and leaves every lifecycle callback empty.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.LoginMainContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the login host screen. The screen only hosts the two login fragments, which do the
 * work with their own presenters, so its contract has nothing beyond the lifecycle.
 */
public class LoginMainPresenter extends BasePresenter<LoginMainContract.View> implements LoginMainContract.Presenter {

    /**
     * Takes the context bound under the ActivityContext qualifier, plus the view, and passes both
     * to BasePresenter.
     */
    @Inject
    public LoginMainPresenter(@ActivityContext Context context, LoginMainContract.View view) {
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
