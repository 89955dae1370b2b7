/*
 * Produces AppToDoListSortOrderMapper for the injection graph: get() constructs a new mapper, the
 * stored members injector runs over it, and the injected instance is returned.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppToDoListSortOrderMapper_Factory
    implements Factory<AppToDoListSortOrderMapper> {
  /**
   * Final and set once in the constructor, so every mapper from this factory goes through the same
   * injector.
   */
  private final MembersInjector<AppToDoListSortOrderMapper>
      appToDoListSortOrderMapperMembersInjector;

  public AppToDoListSortOrderMapper_Factory(
      MembersInjector<AppToDoListSortOrderMapper> appToDoListSortOrderMapperMembersInjector) {
    this.appToDoListSortOrderMapperMembersInjector =
        appToDoListSortOrderMapperMembersInjector;
  }

  @Override
  public AppToDoListSortOrderMapper get() {
    return MembersInjectors.injectMembers(
        appToDoListSortOrderMapperMembersInjector, new AppToDoListSortOrderMapper());
  }

  public static Factory<AppToDoListSortOrderMapper> create(
      MembersInjector<AppToDoListSortOrderMapper> appToDoListSortOrderMapperMembersInjector) {
    return new AppToDoListSortOrderMapper_Factory(appToDoListSortOrderMapperMembersInjector);
  }
}
