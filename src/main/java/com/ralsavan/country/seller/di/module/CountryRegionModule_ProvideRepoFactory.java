/*
 * Supplies ICountryRegionReposity. Each get() takes a CountryRegionRepImpl from repProvider,
 * routes it through the module's provideRepo and null-checks the result. The module and provider
 * are fixed in the constructor, and create only calls that constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.impl.CountryRegionRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryRegionModule_ProvideRepoFactory
    implements Factory<ICountryRegionReposity> {
  private final CountryRegionModule module;

  private final Provider<CountryRegionRepImpl> repProvider;

  public CountryRegionModule_ProvideRepoFactory(
      CountryRegionModule module, Provider<CountryRegionRepImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public ICountryRegionReposity get() {
    // repProvider is queried on every call, so whether the repository is shared is up to that
    // provider; a null fails with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRepo(repProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICountryRegionReposity> create(
      CountryRegionModule module, Provider<CountryRegionRepImpl> repProvider) {
    return new CountryRegionModule_ProvideRepoFactory(module, repProvider);
  }
}
