/*
 * Provides AppToDoConfigEntityDao by delegating every get() to
 * GreenDaoModule.provideAppToDoConfigDao(), so nothing is cached here. A null from the module
 * becomes a NullPointerException with the message below, and create() is the static way to build
 * this factory.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.greendao.dao.AppToDoConfigEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDaoModule_ProvideAppToDoConfigDaoFactory implements Factory<AppToDoConfigEntityDao> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideAppToDoConfigDaoFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public AppToDoConfigEntityDao get() {  
    return Preconditions.checkNotNull(
        module.provideAppToDoConfigDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppToDoConfigEntityDao> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideAppToDoConfigDaoFactory(module);
  }
}
