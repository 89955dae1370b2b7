/*
 * Supplies AppModuleConfigRepImpl objects to the Dagger graph. Each get call builds a new instance
 * with the no-arg constructor and passes it through the stored members injector, which sets the
 * DAO, the data source and both mappers before that same object is returned to the caller.
 */
package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppModuleConfigRepImpl_Factory implements Factory<AppModuleConfigRepImpl> {
  private final MembersInjector<AppModuleConfigRepImpl> appModuleConfigRepImplMembersInjector;

  public AppModuleConfigRepImpl_Factory(
      MembersInjector<AppModuleConfigRepImpl> appModuleConfigRepImplMembersInjector) {
    this.appModuleConfigRepImplMembersInjector = appModuleConfigRepImplMembersInjector;
  }

  @Override
  public AppModuleConfigRepImpl get() {
    return MembersInjectors.injectMembers(
        appModuleConfigRepImplMembersInjector, new AppModuleConfigRepImpl());
  }

  public static Factory<AppModuleConfigRepImpl> create(
      MembersInjector<AppModuleConfigRepImpl> appModuleConfigRepImplMembersInjector) {
    return new AppModuleConfigRepImpl_Factory(appModuleConfigRepImplMembersInjector);
  }
}
