/*
 * Lets the injection graph obtain AppModuleConfigListResultMapper: the constructor or create()
 * stores a members injector, and each later get() builds a new mapper and runs that injector over
 * it before returning it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppModuleConfigListResultMapper_Factory
    implements Factory<AppModuleConfigListResultMapper> {
  /**
   * Held for the factory's lifetime and reused on every get(), so all mappers it produces receive
   * the same member injection.
   */
  private final MembersInjector<AppModuleConfigListResultMapper>
      appModuleConfigListResultMapperMembersInjector;

  public AppModuleConfigListResultMapper_Factory(
      MembersInjector<AppModuleConfigListResultMapper>
          appModuleConfigListResultMapperMembersInjector) {
    this.appModuleConfigListResultMapperMembersInjector =
        appModuleConfigListResultMapperMembersInjector;
  }

  @Override
  public AppModuleConfigListResultMapper get() {
    return MembersInjectors.injectMembers(
        appModuleConfigListResultMapperMembersInjector, new AppModuleConfigListResultMapper());
  }

  public static Factory<AppModuleConfigListResultMapper> create(
      MembersInjector<AppModuleConfigListResultMapper>
          appModuleConfigListResultMapperMembersInjector) {
    return new AppModuleConfigListResultMapper_Factory(
        appModuleConfigListResultMapperMembersInjector);
  }
}
