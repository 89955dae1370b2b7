/*
 * Supplies AppToDoConfigRepImpl instances: each get() call creates a new repository with its empty
 * constructor and passes it through the stored members injector, which sets the dao and mapper
 * fields, before returning it.
 */
package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppToDoConfigRepImpl_Factory implements Factory<AppToDoConfigRepImpl> {
  private final MembersInjector<AppToDoConfigRepImpl> appToDoConfigRepImplMembersInjector;

  public AppToDoConfigRepImpl_Factory(
      MembersInjector<AppToDoConfigRepImpl> appToDoConfigRepImplMembersInjector) {
    this.appToDoConfigRepImplMembersInjector = appToDoConfigRepImplMembersInjector;
  }

  @Override
  public AppToDoConfigRepImpl get() {
    // injectMembers returns the same instance it was given, so callers receive the injected
    // object.
    return MembersInjectors.injectMembers(
        appToDoConfigRepImplMembersInjector, new AppToDoConfigRepImpl());
  }

  public static Factory<AppToDoConfigRepImpl> create(
      MembersInjector<AppToDoConfigRepImpl> appToDoConfigRepImplMembersInjector) {
    return new AppToDoConfigRepImpl_Factory(appToDoConfigRepImplMembersInjector);
  }
}
