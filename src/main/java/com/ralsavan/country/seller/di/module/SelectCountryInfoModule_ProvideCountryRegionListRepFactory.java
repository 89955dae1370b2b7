/*
 * Adapts SelectCountryInfoModule.provideCountryRegionListRep into a
 * Factory<ICountryRegionReposity>: get() takes a CountryRegionRepImpl from
 * countryRegionListRepProvider, hands it to the module, and returns what the module gives back
 * once it passes a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.impl.CountryRegionRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCountryInfoModule_ProvideCountryRegionListRepFactory implements Factory<ICountryRegionReposity> {
    private final SelectCountryInfoModule module;

    private final Provider<CountryRegionRepImpl> countryRegionListRepProvider;

    public SelectCountryInfoModule_ProvideCountryRegionListRepFactory(SelectCountryInfoModule module, Provider<CountryRegionRepImpl> countryRegionListRepProvider) {
        this.module = module;

        this.countryRegionListRepProvider = countryRegionListRepProvider;
    }

    @Override
    public ICountryRegionReposity get() {
        // The provider is evaluated first and on every call, so an exception while building the
        // repository propagates from here; a null module result becomes NullPointerException.
        return Preconditions.checkNotNull(module.provideCountryRegionListRep(countryRegionListRepProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alternative to the constructor; arguments are stored as given.
     */
    public static Factory<ICountryRegionReposity> create(SelectCountryInfoModule module, Provider<CountryRegionRepImpl> countryRegionListRepProvider) {
        return new SelectCountryInfoModule_ProvideCountryRegionListRepFactory(module, countryRegionListRepProvider);
    }
}
