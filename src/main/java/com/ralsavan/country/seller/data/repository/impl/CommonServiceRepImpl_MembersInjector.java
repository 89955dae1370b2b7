/*
 * Fills the three injectable fields of CommonServiceRepImpl from providers held since
 * construction. injectMembers sets all three at once, while each static inject method sets one
 * field from a provider passed in. Every call asks the provider again, so whether instances are
 * shared depends on how each provider is scoped.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IRegionInfoDao;
import com.ralsavan.country.seller.data.repository.datasource.ICommonServiceRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonServiceRepImpl_MembersInjector
    implements MembersInjector<CommonServiceRepImpl> {
  private final Provider<ICommonServiceRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider;

  private final Provider<IRegionInfoDao> regionInfoDaoProvider;

  public CommonServiceRepImpl_MembersInjector(
      Provider<ICommonServiceRemoteDataSource> remoteDataSourceProvider,
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider,
      Provider<IRegionInfoDao> regionInfoDaoProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.countrySiteInfoDaoProvider = countrySiteInfoDaoProvider;
    this.regionInfoDaoProvider = regionInfoDaoProvider;
  }

  public static MembersInjector<CommonServiceRepImpl> create(
      Provider<ICommonServiceRemoteDataSource> remoteDataSourceProvider,
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider,
      Provider<IRegionInfoDao> regionInfoDaoProvider) {
    return new CommonServiceRepImpl_MembersInjector(
        remoteDataSourceProvider, countrySiteInfoDaoProvider, regionInfoDaoProvider);
  }

  @Override
  public void injectMembers(CommonServiceRepImpl instance) {
    // A null target is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly from this class, which the language allows only because
    // they are not private in CommonServiceRepImpl.
    instance.remoteDataSource = remoteDataSourceProvider.get();
    instance.countrySiteInfoDao = countrySiteInfoDaoProvider.get();
    instance.regionInfoDao = regionInfoDaoProvider.get();
  }

  /**
   * Sets this one field alone and leaves the other two as they were.
   */
  public static void injectRemoteDataSource(
      CommonServiceRepImpl instance,
      Provider<ICommonServiceRemoteDataSource> remoteDataSourceProvider) {
    instance.remoteDataSource = remoteDataSourceProvider.get();
  }

  public static void injectCountrySiteInfoDao(
      CommonServiceRepImpl instance, Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider) {
    instance.countrySiteInfoDao = countrySiteInfoDaoProvider.get();
  }

  public static void injectRegionInfoDao(
      CommonServiceRepImpl instance, Provider<IRegionInfoDao> regionInfoDaoProvider) {
    instance.regionInfoDao = regionInfoDaoProvider.get();
  }
}
