/*
 * Supplies ICountrySiteInfoDao. get() pulls a CountrySiteInfoDao from daoProvider, passes it
 * through the module's provideDao and returns it once it is confirmed non-null. The constructor
 * fixes the module and provider, and create is a static wrapper for it.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySiteInfoDataModule_ProvideDaoFactory
    implements Factory<ICountrySiteInfoDao> {
  private final CountrySiteInfoDataModule module;

  private final Provider<CountrySiteInfoDao> daoProvider;

  public CountrySiteInfoDataModule_ProvideDaoFactory(
      CountrySiteInfoDataModule module, Provider<CountrySiteInfoDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ICountrySiteInfoDao get() {
    // A null from provideDao is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideDao(daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICountrySiteInfoDao> create(
      CountrySiteInfoDataModule module, Provider<CountrySiteInfoDao> daoProvider) {
    return new CountrySiteInfoDataModule_ProvideDaoFactory(module, daoProvider);
  }
}
