/*
 * Supplies ICountryRegionDataSource. get() obtains a CountryRegionInfoRmDsImpl from dsProvider,
 * passes it through the module's provideDataSource and returns it after a null check. The module
 * and provider are fixed at construction, and create just calls the constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ICountryRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryRegionModule_ProvideDataSourceFactory
    implements Factory<ICountryRegionDataSource> {
  private final CountryRegionModule module;

  private final Provider<CountryRegionInfoRmDsImpl> dsProvider;

  public CountryRegionModule_ProvideDataSourceFactory(
      CountryRegionModule module, Provider<CountryRegionInfoRmDsImpl> dsProvider) {
    this.module = module;
    this.dsProvider = dsProvider;
  }

  @Override
  public ICountryRegionDataSource get() {
    // dsProvider.get() runs on each call, so sharing is up to that provider; a null raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDataSource(dsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICountryRegionDataSource> create(
      CountryRegionModule module, Provider<CountryRegionInfoRmDsImpl> dsProvider) {
    return new CountryRegionModule_ProvideDataSourceFactory(module, dsProvider);
  }
}
