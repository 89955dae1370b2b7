/*
 * Provides SelectCountryInfoContract.Presenter: get() pulls a SelectCountryInfoPresenter from
 * presenterProvider, passes it through SelectCountryInfoModule.provideSelectCountrySitePresenter,
 * which returns it unchanged, and guards against a null result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectCountryInfoContract;
import com.ralsavan.country.seller.presentation.presenter.SelectCountryInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCountryInfoModule_ProvideSelectCountrySitePresenterFactory implements Factory<SelectCountryInfoContract.Presenter> {
    private final SelectCountryInfoModule module;

    private final Provider<SelectCountryInfoPresenter> presenterProvider;

    public SelectCountryInfoModule_ProvideSelectCountrySitePresenterFactory(SelectCountryInfoModule module, Provider<SelectCountryInfoPresenter> presenterProvider) {
        this.module = module;

        this.presenterProvider = presenterProvider;
    }

    @Override
    public SelectCountryInfoContract.Presenter get() {
        // The presenter provider runs on every call, so presenter identity across calls follows
        // presenterProvider; a null here raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSelectCountrySitePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor; both arguments are stored as given.
     */
    public static Factory<SelectCountryInfoContract.Presenter> create(SelectCountryInfoModule module, Provider<SelectCountryInfoPresenter> presenterProvider) {
        return new SelectCountryInfoModule_ProvideSelectCountrySitePresenterFactory(module, presenterProvider);
    }
}
