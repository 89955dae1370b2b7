/*
 * Supplies an ICreateOrderDataSource. get() asks the provider for a CreateOrderRmDsImpl, passes it
 * through the module's provideDataSource method and returns the result after a null check. The
 * factory keeps no instance of its own, so every call repeats both steps.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ICreateOrderDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CreateOrderRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateSpotOrderModule_ProvideDataSourceFactory implements Factory<ICreateOrderDataSource> {

    private final CreateSpotOrderModule module;
    private final Provider<CreateOrderRmDsImpl> daProvider;


    public CreateSpotOrderModule_ProvideDataSourceFactory(CreateSpotOrderModule module,
    Provider<CreateOrderRmDsImpl> daProvider){
        this.module = module;
        this.daProvider = daProvider;
    }

    @Override
    public ICreateOrderDataSource get() {
        // A null from provideDataSource ends in NullPointerException rather than being handed on.
        return Preconditions.checkNotNull(module.provideDataSource(daProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ICreateOrderDataSource> create(CreateSpotOrderModule module, Provider<CreateOrderRmDsImpl> daProvider){
        return new CreateSpotOrderModule_ProvideDataSourceFactory(module, daProvider);
    }
}
