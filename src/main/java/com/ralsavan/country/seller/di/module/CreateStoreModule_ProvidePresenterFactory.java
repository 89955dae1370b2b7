/*
 * Supplies CreateStoreContract.Presenter. get() asks the provider for a CreateStorePresenter and
 * returns what CreateStoreModule.providePresenter gives back, which is that same presenter. Both
 * the module and the provider are fixed when the factory is made, and get() repeats the provider
 * call every time it runs.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CreateStoreContract;
import com.ralsavan.country.seller.presentation.presenter.CreateStorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateStoreModule_ProvidePresenterFactory implements Factory<CreateStoreContract.Presenter> {

    private final CreateStoreModule module;
    private final Provider<CreateStorePresenter> presenterProvider;

    public CreateStoreModule_ProvidePresenterFactory(CreateStoreModule module,
            Provider<CreateStorePresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CreateStoreContract.Presenter get() {
        // Throws NullPointerException with this message when the presenter comes back null.
        return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static Factory<CreateStoreContract.Presenter> create(CreateStoreModule module,
                                                                Provider<CreateStorePresenter> presenterProvider){
        return new CreateStoreModule_ProvidePresenterFactory(module, presenterProvider);
    }

}
