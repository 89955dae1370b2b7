/*
 * Creates a new AppToDoConfigDao for each Dagger get call and has the stored members injector set
 * its two injected fields before returning it.
 */
package com.ralsavan.country.seller.data.db.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppToDoConfigDao_Factory implements Factory<AppToDoConfigDao> {
  private final MembersInjector<AppToDoConfigDao> appToDoConfigDaoMembersInjector;

  public AppToDoConfigDao_Factory(
      MembersInjector<AppToDoConfigDao> appToDoConfigDaoMembersInjector) {
    this.appToDoConfigDaoMembersInjector = appToDoConfigDaoMembersInjector;
  }

  @Override
  public AppToDoConfigDao get() {
    // The empty constructor leaves the fields null, so the object is usable only once injection
    // has run.
    return MembersInjectors.injectMembers(appToDoConfigDaoMembersInjector, new AppToDoConfigDao());
  }

  public static Factory<AppToDoConfigDao> create(
      MembersInjector<AppToDoConfigDao> appToDoConfigDaoMembersInjector) {
    return new AppToDoConfigDao_Factory(appToDoConfigDaoMembersInjector);
  }
}
