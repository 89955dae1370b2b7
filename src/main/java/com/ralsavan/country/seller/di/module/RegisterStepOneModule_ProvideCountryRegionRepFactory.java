/*
 * Supplies ICountryRegionReposity by pulling a CountryRegionRepImpl from its provider on every
 * get(). It routes that instance through the module's provideCountryRegionRep and rejects a null
 * result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.impl.CountryRegionRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterStepOneModule_ProvideCountryRegionRepFactory
    implements Factory<ICountryRegionReposity> {
  private final RegisterStepOneModule module;

  /**
   * Consulted once per get() call, so whether callers get a fresh or a shared instance depends on
   * this provider, not on the factory.
   */
  private final Provider<CountryRegionRepImpl> repProvider;

  public RegisterStepOneModule_ProvideCountryRegionRepFactory(
      RegisterStepOneModule module, Provider<CountryRegionRepImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public ICountryRegionReposity get() {
    return Preconditions.checkNotNull(
        module.provideCountryRegionRep(repProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; both arguments are stored as given.
   */
  public static Factory<ICountryRegionReposity> create(
      RegisterStepOneModule module, Provider<CountryRegionRepImpl> repProvider) {
    return new RegisterStepOneModule_ProvideCountryRegionRepFactory(module, repProvider);
  }
}
