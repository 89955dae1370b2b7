/*
 * Builds LoginRegisterRepImpl instances from three providers kept in final fields. get() takes a
 * value from each provider on every call and passes them to the repository constructor in its
 * order: data source, login-record DAO, country-site DAO. Whether those values are new or shared
 * is up to the providers. create() is a static shortcut for the constructor.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRegisterRepImpl_Factory implements Factory<LoginRegisterRepImpl> {
  private final Provider<ILoginRegisterDataSource> loginRegisterDataSourceProvider;

  private final Provider<IUserLoginRecordDao> userLoginRecordDaoProvider;

  private final Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider;

  public LoginRegisterRepImpl_Factory(
      Provider<ILoginRegisterDataSource> loginRegisterDataSourceProvider,
      Provider<IUserLoginRecordDao> userLoginRecordDaoProvider,
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider) {
    this.loginRegisterDataSourceProvider = loginRegisterDataSourceProvider;
    this.userLoginRecordDaoProvider = userLoginRecordDaoProvider;
    this.countrySiteInfoDaoProvider = countrySiteInfoDaoProvider;
  }

  @Override
  public LoginRegisterRepImpl get() {
    // Makes a new repository on each call; nothing is cached here, so any reuse must come from
    // whoever holds this factory.
    return new LoginRegisterRepImpl(
        loginRegisterDataSourceProvider.get(),
        userLoginRecordDaoProvider.get(),
        countrySiteInfoDaoProvider.get());
  }

  public static Factory<LoginRegisterRepImpl> create(
      Provider<ILoginRegisterDataSource> loginRegisterDataSourceProvider,
      Provider<IUserLoginRecordDao> userLoginRecordDaoProvider,
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider) {
    return new LoginRegisterRepImpl_Factory(
        loginRegisterDataSourceProvider, userLoginRecordDaoProvider, countrySiteInfoDaoProvider);
  }
}
