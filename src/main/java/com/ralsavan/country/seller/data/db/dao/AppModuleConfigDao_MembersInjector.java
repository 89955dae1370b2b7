/*
 * Fills the two injected fields of an AppModuleConfigDao from Dagger providers. injectMembers sets
 * both in one call, while each static helper sets a single field on a given instance. Each
 * provider's get is called at injection time, so the instance receives whatever that provider
 * yields at that moment.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.greendao.dao.AppModuleConfigEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppModuleConfigDao_MembersInjector
    implements MembersInjector<AppModuleConfigDao> {
  private final Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private final Provider<AppModuleConfigEntityDao> appModuleConfigEntityDaoProvider;

  public AppModuleConfigDao_MembersInjector(
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider,
      Provider<AppModuleConfigEntityDao> appModuleConfigEntityDaoProvider) {
    this.greenDaoDBManagerProvider = greenDaoDBManagerProvider;
    this.appModuleConfigEntityDaoProvider = appModuleConfigEntityDaoProvider;
  }

  public static MembersInjector<AppModuleConfigDao> create(
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider,
      Provider<AppModuleConfigEntityDao> appModuleConfigEntityDaoProvider) {
    return new AppModuleConfigDao_MembersInjector(
        greenDaoDBManagerProvider, appModuleConfigEntityDaoProvider);
  }

  @Override
  public void injectMembers(AppModuleConfigDao instance) {
    // A null target fails at once with a NullPointerException instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The DAO's fields are package-private, so these direct assignments work only because this
    // class shares its package.
    instance.greenDaoDBManager = greenDaoDBManagerProvider.get();
    instance.appModuleConfigEntityDao = appModuleConfigEntityDaoProvider.get();
  }

  public static void injectGreenDaoDBManager(
      AppModuleConfigDao instance, Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    instance.greenDaoDBManager = greenDaoDBManagerProvider.get();
  }

  public static void injectAppModuleConfigEntityDao(
      AppModuleConfigDao instance,
      Provider<AppModuleConfigEntityDao> appModuleConfigEntityDaoProvider) {
    instance.appModuleConfigEntityDao = appModuleConfigEntityDaoProvider.get();
  }
}
