/*
 * Completes an AppToDoConfigDao by assigning its database manager and entity DAO fields from
 * Dagger providers. injectMembers assigns both after checking the target, and each of the two
 * static methods assigns one field for callers that inject fields separately.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.greendao.dao.AppToDoConfigEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppToDoConfigDao_MembersInjector implements MembersInjector<AppToDoConfigDao> {
  private final Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private final Provider<AppToDoConfigEntityDao> appToDoConfigEntityDaoProvider;

  public AppToDoConfigDao_MembersInjector(
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider,
      Provider<AppToDoConfigEntityDao> appToDoConfigEntityDaoProvider) {
    this.greenDaoDBManagerProvider = greenDaoDBManagerProvider;
    this.appToDoConfigEntityDaoProvider = appToDoConfigEntityDaoProvider;
  }

  public static MembersInjector<AppToDoConfigDao> create(
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider,
      Provider<AppToDoConfigEntityDao> appToDoConfigEntityDaoProvider) {
    return new AppToDoConfigDao_MembersInjector(
        greenDaoDBManagerProvider, appToDoConfigEntityDaoProvider);
  }

  @Override
  public void injectMembers(AppToDoConfigDao instance) {
    // Fails fast on a null target, so neither provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called on every injection, and the binding's scope decides whether
    // that yields a shared or a new object.
    instance.greenDaoDBManager = greenDaoDBManagerProvider.get();
    instance.appToDoConfigEntityDao = appToDoConfigEntityDaoProvider.get();
  }

  public static void injectGreenDaoDBManager(
      AppToDoConfigDao instance, Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    instance.greenDaoDBManager = greenDaoDBManagerProvider.get();
  }

  public static void injectAppToDoConfigEntityDao(
      AppToDoConfigDao instance, Provider<AppToDoConfigEntityDao> appToDoConfigEntityDaoProvider) {
    instance.appToDoConfigEntityDao = appToDoConfigEntityDaoProvider.get();
  }
}
