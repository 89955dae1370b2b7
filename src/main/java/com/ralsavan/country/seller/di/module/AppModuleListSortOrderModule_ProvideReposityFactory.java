/*
 * Factory form of AppModuleListSortOrderModule.provideReposity. Each get() draws an
 * AppModuleListSortOrderRepImpl from its Provider and hands back the module's result as
 * IAppModuleListSortOrderReposity.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IAppModuleListSortOrderReposity;
import com.ralsavan.country.seller.data.repository.impl.AppModuleListSortOrderRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleListSortOrderModule_ProvideReposityFactory implements Factory<IAppModuleListSortOrderReposity> {
  private final AppModuleListSortOrderModule module;

  private final Provider<AppModuleListSortOrderRepImpl> reposityProvider;

  public AppModuleListSortOrderModule_ProvideReposityFactory(
      AppModuleListSortOrderModule module,
      Provider<AppModuleListSortOrderRepImpl> reposityProvider) {
    this.module = module;
    this.reposityProvider = reposityProvider;
  }

  @Override
  public IAppModuleListSortOrderReposity get() {
    // The repository Provider is read afresh on each call and nothing is cached here. A null from
    // the module is turned into a NullPointerException carrying this message rather than returned.
    return Preconditions.checkNotNull(
        module.provideReposity(reposityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppModuleListSortOrderReposity> create(AppModuleListSortOrderModule module,
      Provider<AppModuleListSortOrderRepImpl> reposityProvider) {
    return new AppModuleListSortOrderModule_ProvideReposityFactory(module, reposityProvider);
  }
}
