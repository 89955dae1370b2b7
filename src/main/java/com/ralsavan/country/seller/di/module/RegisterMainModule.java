/*
 * Provides the registration screen's view, given at construction, and exposes an injected
 * RegisterMainPresenter as RegisterMainContract.Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.RegisterMainContract;
import com.ralsavan.country.seller.presentation.presenter.RegisterMainPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterMainModule {

    /**
     * Handed back unchanged by provideView on each request.
     */
    private RegisterMainContract.View view;

    public RegisterMainModule(RegisterMainContract.View view) {
        this.view = view;
    }

    @Provides
    RegisterMainContract.View provideView() {
        return view;
    }

    /**
     * Upcasts only; the presenter instance comes from the graph.
     */
    @Provides
    RegisterMainContract.Presenter providePresenter(RegisterMainPresenter presenter) {
        return presenter;
    }
}
