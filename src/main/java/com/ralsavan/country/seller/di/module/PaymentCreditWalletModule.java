/*
 * Binds the credit wallet payment screen: the view is captured once at construction and handed out
 * as is, and the contract presenter is satisfied by the PaymentForCreditWalletPresenter the graph
 * supplies.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentForCreditWalletContract;
import com.ralsavan.country.seller.presentation.presenter.PaymentForCreditWalletPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentCreditWalletModule {
    /**
     * Set only by the constructor, so every provideView call returns the same reference, including
     * null if null was passed in.
     */
    private PaymentForCreditWalletContract.View view;

    public PaymentCreditWalletModule(PaymentForCreditWalletContract.View view){
        this.view = view;
    }

    @Provides
    PaymentForCreditWalletContract.View provideView(){
        return view;
    }

    @Provides
    PaymentForCreditWalletContract.Presenter providePresenter(PaymentForCreditWalletPresenter presenter){
        return presenter;
    }
}
