/*
 * Sets the one injected field of an AppModuleListSortOrderDao from a Dagger provider, either
 * through injectMembers or through the static helper that takes the provider directly.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.greendao.dao.AppModuleListSortOrderEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppModuleListSortOrderDao_MembersInjector
    implements MembersInjector<AppModuleListSortOrderDao> {
  private final Provider<AppModuleListSortOrderEntityDao> appModuleListSortOrderEntityDaoProvider;

  public AppModuleListSortOrderDao_MembersInjector(
      Provider<AppModuleListSortOrderEntityDao> appModuleListSortOrderEntityDaoProvider) {
    this.appModuleListSortOrderEntityDaoProvider = appModuleListSortOrderEntityDaoProvider;
  }

  public static MembersInjector<AppModuleListSortOrderDao> create(
      Provider<AppModuleListSortOrderEntityDao> appModuleListSortOrderEntityDaoProvider) {
    return new AppModuleListSortOrderDao_MembersInjector(appModuleListSortOrderEntityDaoProvider);
  }

  @Override
  public void injectMembers(AppModuleListSortOrderDao instance) {
    // Rejects a null target before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so the binding's scope decides whether instances
    // share one entity DAO.
    instance.appModuleListSortOrderEntityDao = appModuleListSortOrderEntityDaoProvider.get();
  }

  public static void injectAppModuleListSortOrderEntityDao(
      AppModuleListSortOrderDao instance,
      Provider<AppModuleListSortOrderEntityDao> appModuleListSortOrderEntityDaoProvider) {
    // Makes the same assignment as injectMembers but without the null check.
    instance.appModuleListSortOrderEntityDao = appModuleListSortOrderEntityDaoProvider.get();
  }
}
