/*
 * Gives the injection graph AppToDoConfigMapper instances; each get() constructs one and passes it
 * through the stored members injector before returning it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppToDoConfigMapper_Factory implements Factory<AppToDoConfigMapper> {
  private final MembersInjector<AppToDoConfigMapper> appToDoConfigMapperMembersInjector;

  public AppToDoConfigMapper_Factory(
      MembersInjector<AppToDoConfigMapper> appToDoConfigMapperMembersInjector) {
    this.appToDoConfigMapperMembersInjector = appToDoConfigMapperMembersInjector;
  }

  @Override
  public AppToDoConfigMapper get() {
    return MembersInjectors.injectMembers(
        appToDoConfigMapperMembersInjector, new AppToDoConfigMapper());
  }

  /**
   * Static builder used in place of the constructor; it stores the injector and creates nothing
   * else.
   */
  public static Factory<AppToDoConfigMapper> create(
      MembersInjector<AppToDoConfigMapper> appToDoConfigMapperMembersInjector) {
    return new AppToDoConfigMapper_Factory(appToDoConfigMapperMembersInjector);
  }
}
