/*
 * Provides AppToDoListSortOrderEntityDao from the deprecated
 * GreenDaoModule.provideAppToDoListSortOrderDao(), which is invoked afresh on every get(). If that
 * provider returns null, Preconditions.checkNotNull throws a NullPointerException with the message
 * below. The static create() wraps the supplied module.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.greendao.dao.AppToDoListSortOrderEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDaoModule_ProvideAppToDoListSortOrderDaoFactory implements Factory<AppToDoListSortOrderEntityDao> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideAppToDoListSortOrderDaoFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public AppToDoListSortOrderEntityDao get() {  
    return Preconditions.checkNotNull(
        module.provideAppToDoListSortOrderDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppToDoListSortOrderEntityDao> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideAppToDoListSortOrderDaoFactory(module);
  }
}
