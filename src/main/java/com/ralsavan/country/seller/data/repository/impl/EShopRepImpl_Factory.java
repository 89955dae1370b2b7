/*
 * Supplies EShopRepImpl instances. Each get() builds a new one with the no-argument constructor
 * and then runs the held members injector on it, so every returned instance already has its fields
 * set.
 */
package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EShopRepImpl_Factory implements Factory<EShopRepImpl> {
  private final MembersInjector<EShopRepImpl> eShopRepImplMembersInjector;

  public EShopRepImpl_Factory(MembersInjector<EShopRepImpl> eShopRepImplMembersInjector) {
    this.eShopRepImplMembersInjector = eShopRepImplMembersInjector;
  }

  @Override
  public EShopRepImpl get() {
    // A new object per call: two get() calls never return the same instance.
    return MembersInjectors.injectMembers(eShopRepImplMembersInjector, new EShopRepImpl());
  }

  public static Factory<EShopRepImpl> create(MembersInjector<EShopRepImpl> eShopRepImplMembersInjector) {
    return new EShopRepImpl_Factory(eShopRepImplMembersInjector);
  }
}
