/*
 * Builds a CountryRegionRepImpl on every get() call. The data source and DAO are pulled from their
 * providers into the constructor, and then the members injector fills the three mapper fields.
 * create is the static entry point that packages the members injector and the two providers into a
 * factory.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.IRegionInfoDao;
import com.ralsavan.country.seller.data.repository.datasource.ICountryRegionDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CountryRegionRepImpl_Factory
    implements Factory<CountryRegionRepImpl> {
  private final MembersInjector<CountryRegionRepImpl> countryRegionRepImplMembersInjector;

  private final Provider<ICountryRegionDataSource> dataSourceProvider;

  private final Provider<IRegionInfoDao> regionInfoDaoProvider;

  public CountryRegionRepImpl_Factory(
      MembersInjector<CountryRegionRepImpl> countryRegionRepImplMembersInjector,
      Provider<ICountryRegionDataSource> dataSourceProvider,
      Provider<IRegionInfoDao> regionInfoDaoProvider) {
    this.countryRegionRepImplMembersInjector = countryRegionRepImplMembersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.regionInfoDaoProvider = regionInfoDaoProvider;
  }

  @Override
  public CountryRegionRepImpl get() {
    // Constructor arguments are resolved first, so the mapper fields are still null during
    // construction. injectMembers sets them before the instance is returned, and a new instance is
    // made each time.
    return MembersInjectors.injectMembers(
        countryRegionRepImplMembersInjector,
        new CountryRegionRepImpl(dataSourceProvider.get(), regionInfoDaoProvider.get()));
  }

  public static Factory<CountryRegionRepImpl> create(
      MembersInjector<CountryRegionRepImpl> countryRegionRepImplMembersInjector,
      Provider<ICountryRegionDataSource> dataSourceProvider,
      Provider<IRegionInfoDao> regionInfoDaoProvider) {
    return new CountryRegionRepImpl_Factory(
        countryRegionRepImplMembersInjector, dataSourceProvider, regionInfoDaoProvider);
  }
}
