/*
 * Resolves ILoginRegisterDataSource on demand. get() takes a LoginRegisterRmDsImpl from
 * loginRegisterRmDsProvider, passes it through
 * UserLoginRegisterDataModule.provideLoginRegisterDataSource and returns the same object typed as
 * the interface. The module and provider are bound once, via the constructor or the static
 * create().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory implements Factory<ILoginRegisterDataSource> {
  private final UserLoginRegisterDataModule module;

  private final Provider<LoginRegisterRmDsImpl> loginRegisterRmDsProvider;

  public UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory(UserLoginRegisterDataModule module, Provider<LoginRegisterRmDsImpl> loginRegisterRmDsProvider) {
    this.module = module;
    this.loginRegisterRmDsProvider = loginRegisterRmDsProvider;
  }

  @Override
  public ILoginRegisterDataSource get() {
    // Both the provider lookup and the module call run on every get(). A null result is rejected
    // with a NullPointerException carrying the message below rather than being injected.
    return Preconditions.checkNotNull(
        module.provideLoginRegisterDataSource(loginRegisterRmDsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoginRegisterDataSource> create(UserLoginRegisterDataModule module, Provider<LoginRegisterRmDsImpl> loginRegisterRmDsProvider) {
    return new UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory(module, loginRegisterRmDsProvider);
  }
}
