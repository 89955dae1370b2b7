/*
 * Resolves IWarehouseRemoteDataSource by taking a WarehouseRmDsImpl from the stored provider and
 * passing it through provideWarehouseRmDs, which returns the same object. No instance is kept
 * here, so two get() calls give one shared object only if the provider itself returns one.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateStoreDataModule_ProvideWarehouseRmDsFactory implements Factory<IWarehouseRemoteDataSource> {

    private final CreateStoreDataModule module;
    private final Provider<WarehouseRmDsImpl> datasourceProvider;

    public CreateStoreDataModule_ProvideWarehouseRmDsFactory(CreateStoreDataModule module,
                                                    Provider<WarehouseRmDsImpl> datasourceProvider) {
        this.module = module;
        this.datasourceProvider = datasourceProvider;
    }
    @Override
    public IWarehouseRemoteDataSource get() {
        // A null result throws NullPointerException with this message instead of reaching the
        // caller.
        return Preconditions.checkNotNull(module.provideWarehouseRmDs(datasourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor that stores the same two references.
     */
    public static Factory<IWarehouseRemoteDataSource> create(CreateStoreDataModule module,
                                                     Provider<WarehouseRmDsImpl> datasourceProvider){
        return new CreateStoreDataModule_ProvideWarehouseRmDsFactory(module, datasourceProvider);
    }
}
