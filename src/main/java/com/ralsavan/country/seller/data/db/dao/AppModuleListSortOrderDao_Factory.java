/*
 * Supplies Dagger with AppModuleListSortOrderDao objects, creating a new one for each get call and
 * passing it to the stored members injector, which sets its entity DAO field before the object is
 * returned.
 */
package com.ralsavan.country.seller.data.db.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppModuleListSortOrderDao_Factory implements Factory<AppModuleListSortOrderDao> {
  private final MembersInjector<AppModuleListSortOrderDao> appModuleListSortOrderDaoMembersInjector;

  public AppModuleListSortOrderDao_Factory(
      MembersInjector<AppModuleListSortOrderDao> appModuleListSortOrderDaoMembersInjector) {
    this.appModuleListSortOrderDaoMembersInjector = appModuleListSortOrderDaoMembersInjector;
  }

  @Override
  public AppModuleListSortOrderDao get() {
    // The injector returns the same instance it filled, and that instance becomes the result.
    return MembersInjectors.injectMembers(
        appModuleListSortOrderDaoMembersInjector, new AppModuleListSortOrderDao());
  }

  public static Factory<AppModuleListSortOrderDao> create(
      MembersInjector<AppModuleListSortOrderDao> appModuleListSortOrderDaoMembersInjector) {
    return new AppModuleListSortOrderDao_Factory(appModuleListSortOrderDaoMembersInjector);
  }
}
