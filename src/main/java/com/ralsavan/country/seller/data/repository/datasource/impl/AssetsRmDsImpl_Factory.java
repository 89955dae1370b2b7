/*
 * Supplies AssetsRmDsImpl objects for injection. get calls the no-argument constructor and then
 * runs the stored members injector on the new object, which receives its RetrofitCore there.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AssetsRmDsImpl_Factory implements Factory<AssetsRmDsImpl> {
  private final MembersInjector<AssetsRmDsImpl> assetsRmDsImplMembersInjector;

  public AssetsRmDsImpl_Factory(
      MembersInjector<AssetsRmDsImpl> assetsRmDsImplMembersInjector) {
    this.assetsRmDsImplMembersInjector = assetsRmDsImplMembersInjector;
  }

  @Override
  public AssetsRmDsImpl get() {
    // Every get call produces a fresh instance. The injector runs on it before it is returned.
    return MembersInjectors.injectMembers(
        assetsRmDsImplMembersInjector, new AssetsRmDsImpl());
  }

  public static Factory<AssetsRmDsImpl> create(
      MembersInjector<AssetsRmDsImpl> assetsRmDsImplMembersInjector) {
    return new AssetsRmDsImpl_Factory(assetsRmDsImplMembersInjector);
  }
}
