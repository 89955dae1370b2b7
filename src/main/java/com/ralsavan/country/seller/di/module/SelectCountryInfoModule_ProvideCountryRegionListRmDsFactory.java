/*
 * Supplies ICountryRegionDataSource for the country info screen by calling
 * SelectCountryInfoModule.provideCountryRegionListRmDs with the CountryRegionInfoRmDsImpl that
 * countryRegionInfoRmDsProvider returns, then null-checking the result before returning it.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ICountryRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCountryInfoModule_ProvideCountryRegionListRmDsFactory implements Factory<ICountryRegionDataSource> {
    private final SelectCountryInfoModule module;

    private final Provider<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsProvider;

    public SelectCountryInfoModule_ProvideCountryRegionListRmDsFactory(SelectCountryInfoModule module, Provider<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsProvider) {
        this.module = module;

        this.countryRegionInfoRmDsProvider = countryRegionInfoRmDsProvider;
    }

    @Override
    public ICountryRegionDataSource get() {
        // Nothing is memoized: two get() calls return the same data source only if the provider
        // does, and a null result throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.provideCountryRegionListRmDs(countryRegionInfoRmDsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; the module reference and provider are kept without
     * validation.
     */
    public static Factory<ICountryRegionDataSource> create(SelectCountryInfoModule module, Provider<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsProvider) {
        return new SelectCountryInfoModule_ProvideCountryRegionListRmDsFactory(module, countryRegionInfoRmDsProvider);
    }
}
