/*
 * Wraps SelectCountrySiteInfoModule.provideSelectCountrySitePresenter as a
 * Factory<SelectCountrySiteInfoContract.Presenter>: each get() asks presenterProvider for a
 * SelectCountrySiteInfoPresenter, runs it through the module, and returns the result once it is
 * known to be non-null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectCountrySiteInfoContract;
import com.ralsavan.country.seller.presentation.presenter.SelectCountrySiteInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCountrySiteInfoModule_ProvideSelectCountrySitePresenterFactory implements Factory<SelectCountrySiteInfoContract.Presenter> {
    private final SelectCountrySiteInfoModule module;

    private final Provider<SelectCountrySiteInfoPresenter> presenterProvider;

    public SelectCountrySiteInfoModule_ProvideSelectCountrySitePresenterFactory(SelectCountrySiteInfoModule module, Provider<SelectCountrySiteInfoPresenter> presenterProvider) {
        this.module = module;

        this.presenterProvider = presenterProvider;
    }

    @Override
    public SelectCountrySiteInfoContract.Presenter get() {
        // No presenter is kept in this factory, so identity across calls depends on
        // presenterProvider; a null module result throws NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideSelectCountrySitePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor; the arguments are stored without checks.
     */
    public static Factory<SelectCountrySiteInfoContract.Presenter> create(SelectCountrySiteInfoModule module, Provider<SelectCountrySiteInfoPresenter> presenterProvider) {
        return new SelectCountrySiteInfoModule_ProvideSelectCountrySitePresenterFactory(module, presenterProvider);
    }
}
