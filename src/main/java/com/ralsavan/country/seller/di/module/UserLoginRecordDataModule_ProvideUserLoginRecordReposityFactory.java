/*
 * Resolves IUserLoginRecordReposity on demand. get() obtains a UserLoginRecordRepImpl from
 * userLoginRecordRepProvider, passes it to
 * UserLoginRecordDataModule.provideUserLoginRecordReposity and returns the same object typed as
 * the interface. The module and provider are set once, through the constructor or the static
 * create().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory implements Factory<IUserLoginRecordReposity> {
  private final UserLoginRecordDataModule module;

  private final Provider<UserLoginRecordRepImpl> userLoginRecordRepProvider;

  public UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory(UserLoginRecordDataModule module, Provider<UserLoginRecordRepImpl> userLoginRecordRepProvider) {
    this.module = module;
    this.userLoginRecordRepProvider = userLoginRecordRepProvider;
  }

  @Override
  public IUserLoginRecordReposity get() {
    // Each call performs a fresh provider lookup, so sharing one repository depends on that
    // provider's scoping. A null from the module raises a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideUserLoginRecordReposity(userLoginRecordRepProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserLoginRecordReposity> create(UserLoginRecordDataModule module, Provider<UserLoginRecordRepImpl> userLoginRecordRepProvider) {
    return new UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory(module, userLoginRecordRepProvider);
  }
}
