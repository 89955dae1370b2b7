/*
 * Dagger factory that builds a new CountrySiteInfoRepImpl on each get call, passing in the remote
 * data source and the DAO taken from their providers at that moment; create is a static shortcut
 * for the constructor.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySiteInfoRepImpl_Factory implements Factory<CountrySiteInfoRepImpl> {
  private final Provider<ICountrySiteInfoRemoteDataSource> dataSourceProvider;

  private final Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider;

  public CountrySiteInfoRepImpl_Factory(
      Provider<ICountrySiteInfoRemoteDataSource> dataSourceProvider,
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.countrySiteInfoDaoProvider = countrySiteInfoDaoProvider;
  }

  @Override
  public CountrySiteInfoRepImpl get() {
    // No instance is kept here, so two get calls return two repositories; whether they share a
    // data source or DAO depends on the providers.
    return new CountrySiteInfoRepImpl(dataSourceProvider.get(), countrySiteInfoDaoProvider.get());
  }

  public static Factory<CountrySiteInfoRepImpl> create(
      Provider<ICountrySiteInfoRemoteDataSource> dataSourceProvider,
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider) {
    return new CountrySiteInfoRepImpl_Factory(dataSourceProvider, countrySiteInfoDaoProvider);
  }
}
