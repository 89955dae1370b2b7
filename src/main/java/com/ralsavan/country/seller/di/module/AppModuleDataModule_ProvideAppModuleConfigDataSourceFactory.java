/*
 * Factory form of AppModuleDataModule.provideAppModuleConfigDataSource. Each get() draws an
 * AppModuleConfigRmDs from its Provider and returns it as IAppModuleConfigDataSource, refusing
 * null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IAppModuleConfigDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.AppModuleConfigRmDs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleDataModule_ProvideAppModuleConfigDataSourceFactory implements Factory<IAppModuleConfigDataSource> {
  private final AppModuleDataModule module;

  private final Provider<AppModuleConfigRmDs> rmDsProvider;

  public AppModuleDataModule_ProvideAppModuleConfigDataSourceFactory(
      AppModuleDataModule module, Provider<AppModuleConfigRmDs> rmDsProvider) {
    this.module = module;
    this.rmDsProvider = rmDsProvider;
  }

  @Override
  public IAppModuleConfigDataSource get() {
    // rmDsProvider.get() runs on every call, so sharing one instance depends on that Provider's
    // scope. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAppModuleConfigDataSource(rmDsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppModuleConfigDataSource> create(AppModuleDataModule module, Provider<AppModuleConfigRmDs> rmDsProvider) {
    return new AppModuleDataModule_ProvideAppModuleConfigDataSourceFactory(module, rmDsProvider);
  }
}
