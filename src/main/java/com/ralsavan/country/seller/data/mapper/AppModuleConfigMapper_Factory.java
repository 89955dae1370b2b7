/*
 * Supplies AppModuleConfigMapper to the injection graph, building a new instance on each get() and
 * running the stored members injector over it before returning it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppModuleConfigMapper_Factory implements Factory<AppModuleConfigMapper> {
  private final MembersInjector<AppModuleConfigMapper> appModuleConfigMapperMembersInjector;

  public AppModuleConfigMapper_Factory(
      MembersInjector<AppModuleConfigMapper> appModuleConfigMapperMembersInjector) {
    this.appModuleConfigMapperMembersInjector = appModuleConfigMapperMembersInjector;
  }

  @Override
  public AppModuleConfigMapper get() {
    return MembersInjectors.injectMembers(
        appModuleConfigMapperMembersInjector, new AppModuleConfigMapper());
  }

  /**
   * Only wraps the injector; no mapper exists until get() is called, and repeated get() calls
   * return distinct instances.
   */
  public static Factory<AppModuleConfigMapper> create(
      MembersInjector<AppModuleConfigMapper> appModuleConfigMapperMembersInjector) {
    return new AppModuleConfigMapper_Factory(appModuleConfigMapperMembersInjector);
  }
}
