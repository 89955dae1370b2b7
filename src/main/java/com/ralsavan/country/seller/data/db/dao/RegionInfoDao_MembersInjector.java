/*
 * Sets the two injected fields of a RegionInfoDao, the manager and the entity DAO, from their
 * providers. injectMembers fills both at once and rejects a null instance. The static helpers each
 * set one field on an instance the caller already holds.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.greendao.dao.RegionInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionInfoDao_MembersInjector implements MembersInjector<RegionInfoDao> {
  private final Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private final Provider<RegionInfoEntityDao> daoProvider;

  public RegionInfoDao_MembersInjector(
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider,
      Provider<RegionInfoEntityDao> daoProvider) {
    this.greenDaoDBManagerProvider = greenDaoDBManagerProvider;
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<RegionInfoDao> create(
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider,
      Provider<RegionInfoEntityDao> daoProvider) {
    return new RegionInfoDao_MembersInjector(greenDaoDBManagerProvider, daoProvider);
  }

  @Override
  public void injectMembers(RegionInfoDao instance) {
    // Throws with a message before any provider is called, so a null target never triggers
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.greenDaoDBManager = greenDaoDBManagerProvider.get();
    instance.dao = daoProvider.get();
  }

  /**
   * Sets only the manager field, and unlike injectMembers it does not check the instance for null.
   */
  public static void injectGreenDaoDBManager(
      RegionInfoDao instance, Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    instance.greenDaoDBManager = greenDaoDBManagerProvider.get();
  }

  /**
   * Sets only the entity DAO field, which every query in RegionInfoDao depends on.
   */
  public static void injectDao(
      RegionInfoDao instance, Provider<RegionInfoEntityDao> daoProvider) {
    instance.dao = daoProvider.get();
  }
}
