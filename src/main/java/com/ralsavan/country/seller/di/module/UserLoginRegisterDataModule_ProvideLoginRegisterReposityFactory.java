/*
 * Supplies an ILoginRegisterReposity by passing the LoginRegisterRepImpl from the held Provider
 * through UserLoginRegisterDataModule.provideLoginRegisterReposity. The constructor and create
 * only store the two references, so no work happens until get runs. Each get call asks the
 * provider first, then the module, then rejects a null result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory implements Factory<ILoginRegisterReposity> {
  private final UserLoginRegisterDataModule module;

  private final Provider<LoginRegisterRepImpl> loginRegisterRepProvider;

  public UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory(
      UserLoginRegisterDataModule module,
      Provider<LoginRegisterRepImpl> loginRegisterRepProvider) {  
    this.module = module;
    this.loginRegisterRepProvider = loginRegisterRepProvider;
  }

  @Override
  public ILoginRegisterReposity get() {  
    // A null from the module makes checkNotNull throw NullPointerException carrying this message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideLoginRegisterReposity(loginRegisterRepProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoginRegisterReposity> create(UserLoginRegisterDataModule module, Provider<LoginRegisterRepImpl> loginRegisterRepProvider) {  
    return new UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory(module, loginRegisterRepProvider);
  }
}
