/*
 * Builds an IPaymentReposity for the injector by taking a PaymentRepImpl from its provider and
 * returning what the module's providePaymentRep method gives for it. The static create method and
 * the constructor do the same thing: both only store the module and provider, so no instance
 * exists until get() runs.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.data.repository.impl.PaymentRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateSpotOrderModule_ProvidePaymentRepFactory implements Factory<IPaymentReposity> {

    private final CreateSpotOrderModule module;
    private final Provider<PaymentRepImpl> paymentRepProvider;

    public CreateSpotOrderModule_ProvidePaymentRepFactory(CreateSpotOrderModule module,
                                                    Provider<PaymentRepImpl> paymentRepProvider) {
        this.module = module;
        this.paymentRepProvider = paymentRepProvider;
    }

    @Override
    public IPaymentReposity get() {
        // Null from the module method fails here with NullPointerException.
        return Preconditions.checkNotNull(
        module.providePaymentRep(paymentRepProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IPaymentReposity> create(CreateSpotOrderModule module,
                                                   Provider<PaymentRepImpl> paymentRepProvider){
        return new CreateSpotOrderModule_ProvidePaymentRepFactory(module, paymentRepProvider);
    }
}
