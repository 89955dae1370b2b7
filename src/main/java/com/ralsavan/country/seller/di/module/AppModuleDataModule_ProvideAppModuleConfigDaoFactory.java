/*
 * Factory form of AppModuleDataModule.provideAppModuleConfigDao. get() takes an AppModuleConfigDao
 * from its Provider and returns it as IAppModuleConfigDao after a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IAppModuleConfigDao;
import com.ralsavan.country.seller.data.db.dao.AppModuleConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleDataModule_ProvideAppModuleConfigDaoFactory implements Factory<IAppModuleConfigDao> {
  private final AppModuleDataModule module;

  private final Provider<AppModuleConfigDao> daoProvider;

  public AppModuleDataModule_ProvideAppModuleConfigDaoFactory(
      AppModuleDataModule module, Provider<AppModuleConfigDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public IAppModuleConfigDao get() {
    // The DAO provider is read on every call. A null from the module throws a NullPointerException
    // with this message rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideAppModuleConfigDao(daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppModuleConfigDao> create(AppModuleDataModule module, Provider<AppModuleConfigDao> daoProvider) {
    return new AppModuleDataModule_ProvideAppModuleConfigDaoFactory(module, daoProvider);
  }
}
