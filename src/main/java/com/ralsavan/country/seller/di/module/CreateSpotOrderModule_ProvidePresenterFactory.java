/*
 * Supplies a CreateSpotOrderContract.Presenter. get() obtains a CreateSpotOrderPresenter from its
 * provider and returns what the module's providePresenter method makes of it. The module and
 * provider are set once at construction and never change, and get() holds no state between calls.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CreateSpotOrderContract;
import com.ralsavan.country.seller.presentation.presenter.CreateSpotOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateSpotOrderModule_ProvidePresenterFactory implements Factory<CreateSpotOrderContract.Presenter> {

    private final CreateSpotOrderModule module;
    private final Provider<CreateSpotOrderPresenter> presenterProvider;

    public CreateSpotOrderModule_ProvidePresenterFactory(CreateSpotOrderModule module,
            Provider<CreateSpotOrderPresenter> presenterProvider){
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CreateSpotOrderContract.Presenter get() {
        // If providePresenter returns null this throws NullPointerException, so consumers never
        // get a null presenter.
        return  Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateSpotOrderContract.Presenter> create(CreateSpotOrderModule module,
            Provider<CreateSpotOrderPresenter> presenterProvider){
        return new CreateSpotOrderModule_ProvidePresenterFactory(module,
        presenterProvider);
    }
}
