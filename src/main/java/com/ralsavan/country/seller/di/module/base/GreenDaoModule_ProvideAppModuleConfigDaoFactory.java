/*
 * Provides AppModuleConfigEntityDao by calling GreenDaoModule.provideAppModuleConfigDao() on each
 * get(), so the DAO comes from the manager's current session at that moment. A null return throws
 * a NullPointerException with the message below, and create() wraps a module.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.greendao.dao.AppModuleConfigEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDaoModule_ProvideAppModuleConfigDaoFactory implements Factory<AppModuleConfigEntityDao> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideAppModuleConfigDaoFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public AppModuleConfigEntityDao get() {  
    return Preconditions.checkNotNull(
        module.provideAppModuleConfigDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppModuleConfigEntityDao> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideAppModuleConfigDaoFactory(module);
  }
}
