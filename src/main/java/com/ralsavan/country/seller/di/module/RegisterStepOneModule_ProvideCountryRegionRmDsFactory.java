/*
 * Yields ICountryRegionDataSource instances for the first registration step. get() takes a
 * CountryRegionInfoRmDsImpl from rmDsProvider, hands it to provideCountryRegionRmDs on the stored
 * module, and returns it after a non-null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ICountryRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterStepOneModule_ProvideCountryRegionRmDsFactory
    implements Factory<ICountryRegionDataSource> {
  private final RegisterStepOneModule module;

  private final Provider<CountryRegionInfoRmDsImpl> rmDsProvider;

  public RegisterStepOneModule_ProvideCountryRegionRmDsFactory(
      RegisterStepOneModule module, Provider<CountryRegionInfoRmDsImpl> rmDsProvider) {
    this.module = module;
    this.rmDsProvider = rmDsProvider;
  }

  @Override
  public ICountryRegionDataSource get() {
    // A null from the module method ends in a NullPointerException carrying the message below,
    // instead of a null binding reaching the dependent object.
    return Preconditions.checkNotNull(
        module.provideCountryRegionRmDs(rmDsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICountryRegionDataSource> create(
      RegisterStepOneModule module, Provider<CountryRegionInfoRmDsImpl> rmDsProvider) {
    return new RegisterStepOneModule_ProvideCountryRegionRmDsFactory(module, rmDsProvider);
  }
}
