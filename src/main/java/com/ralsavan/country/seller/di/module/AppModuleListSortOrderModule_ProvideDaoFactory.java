/*
 * Factory form of AppModuleListSortOrderModule.provideDao. get() takes an
 * AppModuleListSortOrderDao from its Provider and returns it as IAppModuleListSortOrderDao after a
 * null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IAppModuleListSortOrderDao;
import com.ralsavan.country.seller.data.db.dao.AppModuleListSortOrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleListSortOrderModule_ProvideDaoFactory implements Factory<IAppModuleListSortOrderDao> {
  private final AppModuleListSortOrderModule module;

  private final Provider<AppModuleListSortOrderDao> daoProvider;

  public AppModuleListSortOrderModule_ProvideDaoFactory(
      AppModuleListSortOrderModule module,
      Provider<AppModuleListSortOrderDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public IAppModuleListSortOrderDao get() {
    // The DAO Provider is queried on every call, so instance reuse depends on its scope. A null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDao(daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppModuleListSortOrderDao> create(AppModuleListSortOrderModule module, Provider<AppModuleListSortOrderDao> daoProvider) {
    return new AppModuleListSortOrderModule_ProvideDaoFactory(module, daoProvider);
  }
}
