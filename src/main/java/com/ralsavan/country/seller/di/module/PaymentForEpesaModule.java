/*
 * Binds the Epesa payment screen: the view is captured once in the constructor and returned
 * unchanged, and the contract presenter is satisfied by the PaymentForEpesaPresenter the graph
 * supplies.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentForEpesaContract;
import com.ralsavan.country.seller.presentation.presenter.PaymentForEpesaPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentForEpesaModule {
    /**
     * Only the constructor assigns this, so provideView always returns the instance passed in,
     * null included.
     */
    private PaymentForEpesaContract.View view;

    public PaymentForEpesaModule(PaymentForEpesaContract.View view) {
        this.view = view;
    }

    @Provides
    PaymentForEpesaContract.View provideView() {
        return view;
    }

    @Provides
    PaymentForEpesaContract.Presenter providePresenter(PaymentForEpesaPresenter presenter) {
        return presenter;
    }
}
