/*
 * Supplies an ICustomerDataSource on demand. Each get() pulls a CustomerRmDsImpl from the injected
 * provider, hands it to the module's provideCustomerDataSouce method, and rejects a null result.
 * The module and provider are fixed at construction, so nothing is cached here between calls.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CustomerRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateSpotOrderModule_ProvideCustomerDataSouceFactory implements Factory<ICustomerDataSource> {

    private final CreateSpotOrderModule module;
    private final Provider<CustomerRmDsImpl> customerRmDsProvider;

    public CreateSpotOrderModule_ProvideCustomerDataSouceFactory(CreateSpotOrderModule module,
            Provider<CustomerRmDsImpl> customerRmDsProvider){
        this.module = module;
        this.customerRmDsProvider = customerRmDsProvider;
    }


    @Override
    public ICustomerDataSource get() {
        // Throws NullPointerException with this message if the module method returns null, so
        // callers never receive null.
        return Preconditions.checkNotNull(
        module.provideCustomerDataSouce(customerRmDsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static Factory<ICustomerDataSource> create(CreateSpotOrderModule module, Provider<CustomerRmDsImpl> customerRmDsProvider){
        return new CreateSpotOrderModule_ProvideCustomerDataSouceFactory(module, customerRmDsProvider);
    }
}
