/*
 * Provides AppModuleListSortOrderEntityDao through the deprecated
 * GreenDaoModule.provideAppModuleListSortOrderDao(), calling it again on every get() with nothing
 * cached. A null DAO is rejected with a NullPointerException carrying the message below. The
 * static create() builds the factory around a given module.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.greendao.dao.AppModuleListSortOrderEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDaoModule_ProvideAppModuleListSortOrderDaoFactory implements Factory<AppModuleListSortOrderEntityDao> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideAppModuleListSortOrderDaoFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public AppModuleListSortOrderEntityDao get() {  
    return Preconditions.checkNotNull(
        module.provideAppModuleListSortOrderDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppModuleListSortOrderEntityDao> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideAppModuleListSortOrderDaoFactory(module);
  }
}
