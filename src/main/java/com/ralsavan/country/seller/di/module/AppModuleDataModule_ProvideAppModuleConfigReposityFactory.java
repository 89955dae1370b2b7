/*
 * Factory form of AppModuleDataModule.provideAppModuleConfigReposity. get() obtains an
 * AppModuleConfigRepImpl from its Provider and returns it as IAppModuleConfigReposity once checked
 * non-null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IAppModuleConfigReposity;
import com.ralsavan.country.seller.data.repository.impl.AppModuleConfigRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleDataModule_ProvideAppModuleConfigReposityFactory implements Factory<IAppModuleConfigReposity> {
  private final AppModuleDataModule module;

  private final Provider<AppModuleConfigRepImpl> reposityProvider;

  public AppModuleDataModule_ProvideAppModuleConfigReposityFactory(
      AppModuleDataModule module, Provider<AppModuleConfigRepImpl> reposityProvider) {
    this.module = module;
    this.reposityProvider = reposityProvider;
  }

  @Override
  public IAppModuleConfigReposity get() {
    // The repository is requested again on each get(), not cached here. If the module returned
    // null, checkNotNull would throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAppModuleConfigReposity(reposityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppModuleConfigReposity> create(AppModuleDataModule module, Provider<AppModuleConfigRepImpl> reposityProvider) {
    return new AppModuleDataModule_ProvideAppModuleConfigReposityFactory(module, reposityProvider);
  }
}
