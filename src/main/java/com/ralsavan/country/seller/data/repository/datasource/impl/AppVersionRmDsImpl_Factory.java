/*
 * Builds AppVersionRmDsImpl objects for injection. get constructs a new instance with the empty
 * constructor, and the stored members injector then hands it a RetrofitCore before it is returned.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppVersionRmDsImpl_Factory implements Factory<AppVersionRmDsImpl> {
  private final MembersInjector<AppVersionRmDsImpl> appVersionRmDsImplMembersInjector;

  public AppVersionRmDsImpl_Factory(
      MembersInjector<AppVersionRmDsImpl> appVersionRmDsImplMembersInjector) {
    this.appVersionRmDsImplMembersInjector = appVersionRmDsImplMembersInjector;
  }

  @Override
  public AppVersionRmDsImpl get() {
    // A new AppVersionRmDsImpl is made on each get call and injected before return.
    return MembersInjectors.injectMembers(
        appVersionRmDsImplMembersInjector, new AppVersionRmDsImpl());
  }

  public static Factory<AppVersionRmDsImpl> create(
      MembersInjector<AppVersionRmDsImpl> appVersionRmDsImplMembersInjector) {
    return new AppVersionRmDsImpl_Factory(appVersionRmDsImplMembersInjector);
  }
}
