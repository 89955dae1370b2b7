/*
 * Supplies IRegionInfoDao by pulling a RegionInfoDao from daoProvider and passing it through the
 * module's provideRegionDao on each get(), refusing a null result. Both collaborators are set once
 * in the constructor, and create is its static wrapper.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IRegionInfoDao;
import com.ralsavan.country.seller.data.db.dao.RegionInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryRegionModule_ProvideRegionDaoFactory
    implements Factory<IRegionInfoDao> {
  private final CountryRegionModule module;

  private final Provider<RegionInfoDao> daoProvider;

  public CountryRegionModule_ProvideRegionDaoFactory(
      CountryRegionModule module, Provider<RegionInfoDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public IRegionInfoDao get() {
    // A null from provideRegionDao becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRegionDao(daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegionInfoDao> create(
      CountryRegionModule module, Provider<RegionInfoDao> daoProvider) {
    return new CountryRegionModule_ProvideRegionDaoFactory(module, daoProvider);
  }
}
