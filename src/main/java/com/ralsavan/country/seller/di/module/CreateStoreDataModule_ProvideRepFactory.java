/*
 * Supplies IEShopReposity to Dagger. get() takes an EShopRepImpl from the stored provider, passes
 * it to the module's provideRep method, which returns it unchanged, and checks the result for
 * null. The interface and the implementation therefore resolve to the same object on each get()
 * call.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateStoreDataModule_ProvideRepFactory implements Factory<IEShopReposity> {

    private final CreateStoreDataModule module;
    private final Provider<EShopRepImpl> reposityProvider;

    public CreateStoreDataModule_ProvideRepFactory(CreateStoreDataModule module,
                                                   Provider<EShopRepImpl> reposityProvider){
        this.module = module;
        this.reposityProvider = reposityProvider;
    }

    @Override
    public IEShopReposity get() {
        // Null from provideRep raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideRep(reposityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static Factory<IEShopReposity> create(CreateStoreDataModule module,
                                                 Provider<EShopRepImpl> reposityProvider){
        return new CreateStoreDataModule_ProvideRepFactory(module, reposityProvider);
    }


}
