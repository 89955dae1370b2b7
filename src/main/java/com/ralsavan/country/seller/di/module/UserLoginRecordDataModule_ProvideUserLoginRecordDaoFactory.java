/*
 * Resolves IUserLoginRecordDao on demand. get() fetches a UserLoginRcordDao from its provider,
 * routes it through UserLoginRecordDataModule.provideUserLoginRecordDao and returns it. The module
 * and provider are fixed when the factory is built through the constructor or create().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory implements Factory<IUserLoginRecordDao> {
  private final UserLoginRecordDataModule module;

  private final Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  public UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory(UserLoginRecordDataModule module, Provider<UserLoginRcordDao> userLoginRcordDaoProvider) {
    this.module = module;
    this.userLoginRcordDaoProvider = userLoginRcordDaoProvider;
  }

  @Override
  public IUserLoginRecordDao get() {
    // Nothing is cached here, so each call repeats both steps. A null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserLoginRecordDao(userLoginRcordDaoProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserLoginRecordDao> create(UserLoginRecordDataModule module, Provider<UserLoginRcordDao> userLoginRcordDaoProvider) {
    return new UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory(module, userLoginRcordDaoProvider);
  }
}
