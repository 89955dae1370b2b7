/*
 * Provides CountrySiteInfoEntityDao by calling GreenDaoModule.provideDaoCountrySite() on each
 * get(), so the DAO always comes from the current session. A null result throws a
 * NullPointerException with the message below, and create() builds this factory.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.greendao.dao.CountrySiteInfoEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDaoModule_ProvideDaoCountrySiteFactory implements Factory<CountrySiteInfoEntityDao> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideDaoCountrySiteFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public CountrySiteInfoEntityDao get() {  
    return Preconditions.checkNotNull(
        module.provideDaoCountrySite(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountrySiteInfoEntityDao> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideDaoCountrySiteFactory(module);
  }
}
