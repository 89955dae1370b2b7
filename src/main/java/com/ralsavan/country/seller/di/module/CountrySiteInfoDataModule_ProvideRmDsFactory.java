/*
 * Supplies ICountrySiteInfoRemoteDataSource. get() fetches a CountrySiteInfoRmDsImpl from
 * rmdsProvider, passes it through the module's provideRmDs and returns it only when it is
 * non-null. Both collaborators are fixed by the constructor, and create is a static shortcut to
 * it.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySiteInfoDataModule_ProvideRmDsFactory
    implements Factory<ICountrySiteInfoRemoteDataSource> {
  private final CountrySiteInfoDataModule module;

  private final Provider<CountrySiteInfoRmDsImpl> rmdsProvider;

  public CountrySiteInfoDataModule_ProvideRmDsFactory(
      CountrySiteInfoDataModule module, Provider<CountrySiteInfoRmDsImpl> rmdsProvider) {
    this.module = module;
    this.rmdsProvider = rmdsProvider;
  }

  @Override
  public ICountrySiteInfoRemoteDataSource get() {
    // rmdsProvider is consulted on every call, so instance sharing follows that provider; a null
    // result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRmDs(rmdsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICountrySiteInfoRemoteDataSource> create(
      CountrySiteInfoDataModule module, Provider<CountrySiteInfoRmDsImpl> rmdsProvider) {
    return new CountrySiteInfoDataModule_ProvideRmDsFactory(module, rmdsProvider);
  }
}
