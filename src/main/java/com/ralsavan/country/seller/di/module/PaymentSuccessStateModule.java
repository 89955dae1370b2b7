/*
 * Binds the payment success state screen: the view is taken once through the constructor and
 * returned as is, and the contract presenter is satisfied by the PaymentSuccessStatePresenter the
 * graph supplies.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentSuccessStateContract;
import com.ralsavan.country.seller.presentation.presenter.PaymentSuccessStatePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentSuccessStateModule {
    /**
     * Set only in the constructor, so provideView hands out the same reference each time,
     * including null.
     */
    private PaymentSuccessStateContract.View view;

    public PaymentSuccessStateModule(PaymentSuccessStateContract.View view){
        this.view = view;
    }

    @Provides
    PaymentSuccessStateContract.View provideView() {
        return view;
    }

    @Provides
    PaymentSuccessStateContract.Presenter providePresenter(PaymentSuccessStatePresenter presenter) {
        return presenter;
    }
}
