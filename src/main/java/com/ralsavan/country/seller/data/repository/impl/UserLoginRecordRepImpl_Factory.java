/*
 * Supplies UserLoginRecordRepImpl instances for dependency injection by taking one DAO from each
 * of two providers and passing them to the repository's constructor.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginRecordRepImpl_Factory implements Factory<UserLoginRecordRepImpl> {
  private final Provider<IUserLoginRecordDao> userLoginRecordDaoProvider;

  private final Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider;

  public UserLoginRecordRepImpl_Factory(
      Provider<IUserLoginRecordDao> userLoginRecordDaoProvider,
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider) {
    this.userLoginRecordDaoProvider = userLoginRecordDaoProvider;
    this.countrySiteInfoDaoProvider = countrySiteInfoDaoProvider;
  }

  @Override
  public UserLoginRecordRepImpl get() {
    return new UserLoginRecordRepImpl(
        userLoginRecordDaoProvider.get(), countrySiteInfoDaoProvider.get());
  }

  /**
   * A static entry point that wraps the two providers in a new factory.
   */
  public static Factory<UserLoginRecordRepImpl> create(
      Provider<IUserLoginRecordDao> userLoginRecordDaoProvider,
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider) {
    return new UserLoginRecordRepImpl_Factory(userLoginRecordDaoProvider, countrySiteInfoDaoProvider);
  }
}
