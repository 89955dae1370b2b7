/*
 * Dagger module for the login fragment that hands out the view instance given at construction and
 * binds LoginFragmentContract.Presenter to the injected LoginFragmentPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.LoginFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.LoginFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginFragmentModule {

    /**
     * Returned as is by provideView; a null value only surfaces when the view is requested.
     */
    private LoginFragmentContract.View view;

    public LoginFragmentModule(LoginFragmentContract.View view) {
        this.view = view;
    }

    @Provides
    LoginFragmentContract.View provideView(){
        return this.view;
    }

    @Provides
    LoginFragmentContract.Presenter providePresenter(LoginFragmentPresenter presenter){
        return presenter;
    }
}
