/*
 * Presenter for the screen behind UserProfileInfoContract. It holds the injected context and view
 * through BasePresenter and does nothing in any lifecycle callback.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.UserProfileInfoContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the profile screen; the screen posts its edits itself and uses this one for its loading dialog.
 */
@PerActivity
public class UserProfileInfoPresenter extends BasePresenter<UserProfileInfoContract.View> implements UserProfileInfoContract.Presenter {

    /**
     * Takes the context bound under the ActivityContext qualifier, plus the view, and passes both
     * to BasePresenter.
     */
    @Inject
    public UserProfileInfoPresenter(@ActivityContext Context context, UserProfileInfoContract.View view) {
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
