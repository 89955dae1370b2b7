/*
 * Factory form of AppToDoDataModule.provideAppToDoConfigDao. get() fetches an AppToDoConfigDao
 * from its Provider and returns it as IAppToDoConfigDao after a non-null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IAppToDoConfigDao;
import com.ralsavan.country.seller.data.db.dao.AppToDoConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppToDoDataModule_ProvideAppToDoConfigDaoFactory implements Factory<IAppToDoConfigDao> {
  private final AppToDoDataModule module;

  private final Provider<AppToDoConfigDao> daoProvider;

  public AppToDoDataModule_ProvideAppToDoConfigDaoFactory(
      AppToDoDataModule module, Provider<AppToDoConfigDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public IAppToDoConfigDao get() {
    // A fresh daoProvider.get() happens per call. A null from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAppToDoConfigDao(daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppToDoConfigDao> create(AppToDoDataModule module, Provider<AppToDoConfigDao> daoProvider) {
    return new AppToDoDataModule_ProvideAppToDoConfigDaoFactory(module, daoProvider);
  }
}
