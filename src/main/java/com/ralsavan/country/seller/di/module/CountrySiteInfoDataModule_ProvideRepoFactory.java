/*
 * Supplies ICountrySiteInfoReposity. Each get() asks repoProvider for a CountrySiteInfoRepImpl,
 * hands it to the module's provideRepo and returns it after a null check. The module and provider
 * are stored once by the constructor, which create simply calls.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySiteInfoDataModule_ProvideRepoFactory
    implements Factory<ICountrySiteInfoReposity> {
  private final CountrySiteInfoDataModule module;

  private final Provider<CountrySiteInfoRepImpl> repoProvider;

  public CountrySiteInfoDataModule_ProvideRepoFactory(
      CountrySiteInfoDataModule module, Provider<CountrySiteInfoRepImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ICountrySiteInfoReposity get() {
    // repoProvider is called anew each time, so whether one repository is reused depends on that
    // provider; a null yields a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRepo(repoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICountrySiteInfoReposity> create(
      CountrySiteInfoDataModule module, Provider<CountrySiteInfoRepImpl> repoProvider) {
    return new CountrySiteInfoDataModule_ProvideRepoFactory(module, repoProvider);
  }
}
