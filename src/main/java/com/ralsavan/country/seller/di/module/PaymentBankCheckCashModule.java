/*
 * Binds the bank check cash payment screen: the view arrives once through the constructor and is
 * returned unchanged, while the contract presenter is satisfied by whichever
 * PaymentForBankCheckCashPresenter the graph builds.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentForBankCheckCashContract;
import com.ralsavan.country.seller.presentation.presenter.PaymentForBankCheckCashPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentBankCheckCashModule {
    /**
     * Assigned only in the constructor; a null passed there is returned as is by provideView.
     */
    private PaymentForBankCheckCashContract.View view;

    public PaymentBankCheckCashModule(PaymentForBankCheckCashContract.View view){
        this.view = view;
    }

    @Provides
    PaymentForBankCheckCashContract.View provideView(){
        return view;
    }

    @Provides
    PaymentForBankCheckCashContract.Presenter providePresenter(PaymentForBankCheckCashPresenter presenter){
        return presenter;
    }
}
