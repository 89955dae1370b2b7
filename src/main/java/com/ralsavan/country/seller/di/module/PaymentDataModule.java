/*
 * Binds the payment data interfaces to concrete classes: a request for IPaymentDataSource receives
 * the PaymentRmDsImpl the graph builds, and a request for IPaymentReposity receives the
 * PaymentRepImpl instance.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.data.repository.datasource.IPaymentDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.PaymentRepImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentDataModule {
    /**
     * Holds no state, so this method and the one below simply return their argument typed as the
     * interface.
     */
    @Provides
    IPaymentDataSource providePaymentDataSource(PaymentRmDsImpl paymentRmDs){
        return paymentRmDs;
    }

    @Provides
    IPaymentReposity providePaymentReposity(PaymentRepImpl paymentRep){
        return paymentRep;
    }
}
