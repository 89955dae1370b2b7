/*
 * Dagger factory that builds a new CountrySiteInfoDao on every get() call, passing in a manager
 * from the provider; unlike the other DAO factories, it runs no members injector.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySiteInfoDao_Factory implements Factory<CountrySiteInfoDao> {
  private final Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  public CountrySiteInfoDao_Factory(Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    this.greenDaoDBManagerProvider = greenDaoDBManagerProvider;
  }

  @Override
  public CountrySiteInfoDao get() {
    return new CountrySiteInfoDao(greenDaoDBManagerProvider.get());
  }

  public static Factory<CountrySiteInfoDao> create(
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    return new CountrySiteInfoDao_Factory(greenDaoDBManagerProvider);
  }
}
