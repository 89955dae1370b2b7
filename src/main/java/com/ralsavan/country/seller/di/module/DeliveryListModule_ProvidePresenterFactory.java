/*
 * Supplies DeliveryListContract.Presenter. get() draws a DeliveryListPresenter from the provider
 * and returns what DeliveryListModule.providePresenter makes of it, which is the same object. The
 * module and provider are fixed at construction and nothing is cached, so each get() goes back to
 * the provider.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryListContract;
import com.ralsavan.country.seller.presentation.presenter.DeliveryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryListModule_ProvidePresenterFactory implements Factory<DeliveryListContract.Presenter> {

    private final DeliveryListModule module;
    private final Provider<DeliveryListPresenter> presenterProvider;

    public DeliveryListModule_ProvidePresenterFactory(DeliveryListModule module,
                                                      Provider<DeliveryListPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public DeliveryListContract.Presenter get() {
        // A null presenter here throws NullPointerException with this message rather than being
        // returned.
        return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeliveryListContract.Presenter> create(DeliveryListModule module, Provider<DeliveryListPresenter> presenterProvider) {
        return new DeliveryListModule_ProvidePresenterFactory(module, presenterProvider);
    }

}
