/*
 * Provides the @Named("new") DaoSession by calling GreenDaoModule.provideGreenDaoSessionNew() on
 * every get(), which returns the manager's newDaoSession(). A null session throws a
 * NullPointerException with the message below, and create() builds the factory.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.greendao.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDaoModule_ProvideGreenDaoSessionNewFactory implements Factory<DaoSession> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideGreenDaoSessionNewFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public DaoSession get() {  
    return Preconditions.checkNotNull(
        module.provideGreenDaoSessionNew(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideGreenDaoSessionNewFactory(module);
  }
}
