/*
 * Provides AppModuleListSortOrderMapper instances: create() or the constructor keeps a members
 * injector, and each get() constructs a new mapper, lets the injector fill its members, then
 * returns it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppModuleListSortOrderMapper_Factory
    implements Factory<AppModuleListSortOrderMapper> {
  private final MembersInjector<AppModuleListSortOrderMapper>
      appModuleListSortOrderMapperMembersInjector;

  public AppModuleListSortOrderMapper_Factory(
      MembersInjector<AppModuleListSortOrderMapper> appModuleListSortOrderMapperMembersInjector) {
    this.appModuleListSortOrderMapperMembersInjector =
        appModuleListSortOrderMapperMembersInjector;
  }

  @Override
  public AppModuleListSortOrderMapper get() {
    // injectMembers returns the instance it received, so the caller gets the same object the
    // constructor made, not a copy.
    return MembersInjectors.injectMembers(
        appModuleListSortOrderMapperMembersInjector, new AppModuleListSortOrderMapper());
  }

  public static Factory<AppModuleListSortOrderMapper> create(
      MembersInjector<AppModuleListSortOrderMapper> appModuleListSortOrderMapperMembersInjector) {
    return new AppModuleListSortOrderMapper_Factory(appModuleListSortOrderMapperMembersInjector);
  }
}
