/*
 * Resolves IEshopRemoteDataSource. Each get() draws an EShopRmDsImpl from the provider and hands
 * it to provideRmDs, which returns its argument as is, so the result is the provider's instance
 * typed as the interface. Construction only stores references, and the provider is not consulted
 * until get().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateStoreDataModule_ProvideRmDsFactory implements Factory<IEshopRemoteDataSource> {

    private final CreateStoreDataModule module;
    private final Provider<EShopRmDsImpl> datasourceProvider;

    public CreateStoreDataModule_ProvideRmDsFactory(CreateStoreDataModule module,
                                                    Provider<EShopRmDsImpl> datasourceProvider) {
        this.module = module;
        this.datasourceProvider = datasourceProvider;
    }
    @Override
    public IEshopRemoteDataSource get() {
        // Any null reaching this check, whether from the provider or the module method, is turned
        // into a NullPointerException.
        return Preconditions.checkNotNull(module.provideRmDs(datasourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IEshopRemoteDataSource> create(CreateStoreDataModule module,
                                                 Provider<EShopRmDsImpl> datasourceProvider){
        return new CreateStoreDataModule_ProvideRmDsFactory(module, datasourceProvider);
    }
}
