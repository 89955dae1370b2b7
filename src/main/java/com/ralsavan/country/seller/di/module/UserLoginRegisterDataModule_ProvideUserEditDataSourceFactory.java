/*
 * Supplies an IUserEditDataSource by handing the UserEditDataSourceImpl from the held Provider to
 * UserLoginRegisterDataModule.provideUserEditDataSource. Construction and create only store the
 * module and provider. On each get the provider is queried, the module maps the value to the
 * interface type, and a null result is refused.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IUserEditDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.UserEditDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLoginRegisterDataModule_ProvideUserEditDataSourceFactory implements Factory<IUserEditDataSource> {
  private final UserLoginRegisterDataModule module;

  private final Provider<UserEditDataSourceImpl> userEditDataSourceProvider;

  public UserLoginRegisterDataModule_ProvideUserEditDataSourceFactory(
      UserLoginRegisterDataModule module,
      Provider<UserEditDataSourceImpl> userEditDataSourceProvider) {  
    this.module = module;
    this.userEditDataSourceProvider = userEditDataSourceProvider;
  }

  @Override
  public IUserEditDataSource get() {  
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than handing null to the object that depends on it.
    return Preconditions.checkNotNull(
        module.provideUserEditDataSource(userEditDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserEditDataSource> create(UserLoginRegisterDataModule module, Provider<UserEditDataSourceImpl> userEditDataSourceProvider) {  
    return new UserLoginRegisterDataModule_ProvideUserEditDataSourceFactory(module, userEditDataSourceProvider);
  }
}
