/*
 * Provider for IRegionInfoDao. Each get() asks the RegionInfoDao provider for an instance, passes
 * it through RegisterStepOneModule.provideCountryRegionDao, and returns the result only if it is
 * non-null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IRegionInfoDao;
import com.ralsavan.country.seller.data.db.dao.RegionInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterStepOneModule_ProvideCountryRegionDaoFactory
    implements Factory<IRegionInfoDao> {
  private final RegisterStepOneModule module;

  private final Provider<RegionInfoDao> daoProvider;

  public RegisterStepOneModule_ProvideCountryRegionDaoFactory(
      RegisterStepOneModule module, Provider<RegionInfoDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public IRegionInfoDao get() {
    // Throws a NullPointerException with the message below when the module method returns null.
    // Nothing is cached, so each call repeats the lookup.
    return Preconditions.checkNotNull(
        module.provideCountryRegionDao(daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegionInfoDao> create(
      RegisterStepOneModule module, Provider<RegionInfoDao> daoProvider) {
    return new RegisterStepOneModule_ProvideCountryRegionDaoFactory(module, daoProvider);
  }
}
