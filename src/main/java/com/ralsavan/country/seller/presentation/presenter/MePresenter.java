/*
 * Presenter for the me screen. When initLoginState is called, it asks the application use case
 * whether a user is logged in, then calls the view's login or logout with a null argument
 * depending on the answer. The use case is injected into a field, so it is null during
 * construction and becomes usable only after the members injector has run. updateLoginState,
 * updateLogoutState, the observer's other callbacks and the lifecycle hooks do nothing.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.MeContract;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class MePresenter extends BasePresenter<MeContract.View> implements MeContract.Presenter {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private static final String TAG = "MePresenter";

    @Inject
    ApplicationUseCase applicationUseCase;

    @Inject
    public MePresenter(@ActivityContext Context ctx, MeContract.View view) {
        super(ctx, view);
    }

    @Override
    public void updateLoginState(MessageLoginLogout messageLoginLogout) {

    }

    @Override
    public void updateLogoutState(MessageLoginLogout messageLoginLogout) {

    }

    @Override
    public void initLoginState() {
        // No scheduler is chosen here, so the thread that onNext runs on depends on the use case.
        applicationUseCase.isLogin(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // true leads to view.login and false to view.logout, each called with null, so the
                // view gets no message object from this path.
                if (aBoolean) {
                    view.login(null);
                } else {
                    view.logout(null);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
