/*
 * Builds AppModuleListSortOrderRepImpl instances for Dagger: get() calls the no-argument
 * constructor, then hands the new object to the stored members injector, which fills its injected
 * fields before the object is returned.
 */
package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppModuleListSortOrderRepImpl_Factory implements Factory<AppModuleListSortOrderRepImpl> {
  /**
   * Sets the repository's injected fields; get() relies on it because the constructor takes no
   * arguments.
   */
  private final MembersInjector<AppModuleListSortOrderRepImpl> appModuleListSortOrderRepImplMembersInjector;

  public AppModuleListSortOrderRepImpl_Factory(
      MembersInjector<AppModuleListSortOrderRepImpl> appModuleListSortOrderRepImplMembersInjector) {
    this.appModuleListSortOrderRepImplMembersInjector = appModuleListSortOrderRepImplMembersInjector;
  }

  @Override
  public AppModuleListSortOrderRepImpl get() {
    return MembersInjectors.injectMembers(
        appModuleListSortOrderRepImplMembersInjector, new AppModuleListSortOrderRepImpl());
  }

  public static Factory<AppModuleListSortOrderRepImpl> create(
      MembersInjector<AppModuleListSortOrderRepImpl> appModuleListSortOrderRepImplMembersInjector) {
    return new AppModuleListSortOrderRepImpl_Factory(appModuleListSortOrderRepImplMembersInjector);
  }
}
