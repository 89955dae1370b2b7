/*
 * Supplies EShopRmDsImpl objects to Dagger. get builds a new instance with the no-argument
 * constructor and runs the members injector on it, so the returned object already has its
 * RetrofitCore. create is a static shortcut for the constructor.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EShopRmDsImpl_Factory implements Factory<EShopRmDsImpl> {
  private final MembersInjector<EShopRmDsImpl> eShopRmDsImplMembersInjector;

  public EShopRmDsImpl_Factory(MembersInjector<EShopRmDsImpl> eShopRmDsImplMembersInjector) {
    this.eShopRmDsImplMembersInjector = eShopRmDsImplMembersInjector;
  }

  @Override
  public EShopRmDsImpl get() {
    return MembersInjectors.injectMembers(eShopRmDsImplMembersInjector, new EShopRmDsImpl());
  }

  public static Factory<EShopRmDsImpl> create(
      MembersInjector<EShopRmDsImpl> eShopRmDsImplMembersInjector) {
    return new EShopRmDsImpl_Factory(eShopRmDsImplMembersInjector);
  }
}
