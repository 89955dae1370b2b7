/*
 * Provides the unqualified DaoSession by calling GreenDaoModule.provideGreenDaoSession() on each
 * get(), which returns the manager's getDaoSession(). A null session throws a NullPointerException
 * with the message below, and create() wraps a module.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.greendao.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDaoModule_ProvideGreenDaoSessionFactory implements Factory<DaoSession> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideGreenDaoSessionFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public DaoSession get() {  
    return Preconditions.checkNotNull(
        module.provideGreenDaoSession(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideGreenDaoSessionFactory(module);
  }
}
