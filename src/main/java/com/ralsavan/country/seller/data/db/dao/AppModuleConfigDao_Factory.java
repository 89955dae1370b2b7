/*
 * Builds AppModuleConfigDao instances for Dagger: each get call creates a fresh object with the
 * empty constructor and then has the members injector fill its injected fields, so no instance is
 * shared between calls.
 */
package com.ralsavan.country.seller.data.db.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppModuleConfigDao_Factory implements Factory<AppModuleConfigDao> {
  private final MembersInjector<AppModuleConfigDao> appModuleConfigDaoMembersInjector;

  public AppModuleConfigDao_Factory(
      MembersInjector<AppModuleConfigDao> appModuleConfigDaoMembersInjector) {
    this.appModuleConfigDaoMembersInjector = appModuleConfigDaoMembersInjector;
  }

  @Override
  public AppModuleConfigDao get() {
    // Construction comes first because the injector sets fields on an existing object and returns
    // that object.
    return MembersInjectors.injectMembers(
        appModuleConfigDaoMembersInjector, new AppModuleConfigDao());
  }

  public static Factory<AppModuleConfigDao> create(
      MembersInjector<AppModuleConfigDao> appModuleConfigDaoMembersInjector) {
    return new AppModuleConfigDao_Factory(appModuleConfigDaoMembersInjector);
  }
}
