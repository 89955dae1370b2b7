/*
 * Factory form of AppToDoDataModule.provideAppToDoConfigReposity. Each get() obtains an
 * AppToDoConfigRepImpl from its Provider and returns it as IAppToDoConfigReposity, refusing null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IAppToDoConfigReposity;
import com.ralsavan.country.seller.data.repository.impl.AppToDoConfigRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppToDoDataModule_ProvideAppToDoConfigReposityFactory implements Factory<IAppToDoConfigReposity> {
  private final AppToDoDataModule module;

  private final Provider<AppToDoConfigRepImpl> reposityProvider;

  public AppToDoDataModule_ProvideAppToDoConfigReposityFactory(
      AppToDoDataModule module, Provider<AppToDoConfigRepImpl> reposityProvider) {
    this.module = module;
    this.reposityProvider = reposityProvider;
  }

  @Override
  public IAppToDoConfigReposity get() {
    // The Provider is asked on every call, so whether callers share one repository follows its
    // scope. A null result raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAppToDoConfigReposity(reposityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppToDoConfigReposity> create(AppToDoDataModule module, Provider<AppToDoConfigRepImpl> reposityProvider) {
    return new AppToDoDataModule_ProvideAppToDoConfigReposityFactory(module, reposityProvider);
  }
}
