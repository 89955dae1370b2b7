/*
 * Provides RegionInfoEntityDao by forwarding each get() to GreenDaoModule.provideDaoRegion(),
 * keeping no copy between calls. A null DAO throws a NullPointerException carrying the message
 * below, and the static create() wraps a module.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.greendao.dao.RegionInfoEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDaoModule_ProvideDaoRegionFactory implements Factory<RegionInfoEntityDao> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideDaoRegionFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public RegionInfoEntityDao get() {  
    return Preconditions.checkNotNull(
        module.provideDaoRegion(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegionInfoEntityDao> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideDaoRegionFactory(module);
  }
}
