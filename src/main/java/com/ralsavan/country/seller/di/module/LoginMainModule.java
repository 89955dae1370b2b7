/*
 * Dagger module for the main login screen that returns the view passed to its constructor and
 * binds LoginMainContract.Presenter to the LoginMainPresenter that Dagger builds.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.LoginMainContract;
import com.ralsavan.country.seller.presentation.presenter.LoginMainPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginMainModule {

    /**
     * Kept for provideView and not validated on construction.
     */
    private LoginMainContract.View view;

    public LoginMainModule(LoginMainContract.View view) {
        this.view = view;
    }

    @Provides
    LoginMainContract.View provideView() {
        return this.view;
    }

    @Provides
    LoginMainContract.Presenter providePresenter(LoginMainPresenter loginMainPresenter) {
        return loginMainPresenter;
    }
}
