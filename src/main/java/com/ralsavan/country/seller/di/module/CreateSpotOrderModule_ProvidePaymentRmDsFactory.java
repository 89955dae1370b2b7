/*
 * Resolves IPaymentDataSource by pulling a PaymentRmDsImpl from the injected provider and routing
 * it through the module's providePaymentRmDs method. Each get() call runs the provider again, so
 * whether callers share one instance depends on that provider, not on this class.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IPaymentDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateSpotOrderModule_ProvidePaymentRmDsFactory implements Factory<IPaymentDataSource> {

    private final CreateSpotOrderModule module;
    private final Provider<PaymentRmDsImpl> paymentRmDsProvider;

    public CreateSpotOrderModule_ProvidePaymentRmDsFactory(CreateSpotOrderModule module,
                                                  Provider<PaymentRmDsImpl> paymentRmDsProvider){
        this.module = module;
        this.paymentRmDsProvider = paymentRmDsProvider;
    }

    @Override
    public IPaymentDataSource get() {
        // Null is refused here: the check throws NullPointerException carrying the message instead
        // of returning it.
        return  Preconditions.checkNotNull(
        module.providePaymentRmDs(paymentRmDsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static Factory<IPaymentDataSource> create(CreateSpotOrderModule module,
            Provider<PaymentRmDsImpl> paymentRmDsProvider){
        return new CreateSpotOrderModule_ProvidePaymentRmDsFactory(module, paymentRmDsProvider);
    }
}
