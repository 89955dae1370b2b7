/*
 * Binds the main payment screen, returning the view captured at construction and satisfying
 * PaymentContract.Presenter with the PaymentPresenter the graph builds.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentContract;
import com.ralsavan.country.seller.presentation.presenter.PaymentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentModule {
    /**
     * Assigned once in the constructor, so provideView returns that same reference on every call.
     */
    private PaymentContract.View view;

    public PaymentModule(PaymentContract.View view){
        this.view = view;
    }

    @Provides
    PaymentContract.View provideView() {
        return view;
    }

    @Provides
    PaymentContract.Presenter providePresenter(PaymentPresenter presenter) {
        return presenter;
    }
}
