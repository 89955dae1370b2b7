/*
 * Creates DeliveryRmDsImpl instances for Dagger. Each get() builds a fresh object with the
 * no-argument constructor and passes it through the stored members injector, so the returned
 * instance has already received its RetrofitCore.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeliveryRmDsImpl_Factory implements Factory<DeliveryRmDsImpl> {
  private final MembersInjector<DeliveryRmDsImpl> deliveryRmDsImplMembersInjector;

  public DeliveryRmDsImpl_Factory(
      MembersInjector<DeliveryRmDsImpl> deliveryRmDsImplMembersInjector) {
    this.deliveryRmDsImplMembersInjector = deliveryRmDsImplMembersInjector;
  }

  @Override
  public DeliveryRmDsImpl get() {
    // Every call yields a new instance; nothing is cached here.
    return MembersInjectors.injectMembers(deliveryRmDsImplMembersInjector, new DeliveryRmDsImpl());
  }

  public static Factory<DeliveryRmDsImpl> create(
      MembersInjector<DeliveryRmDsImpl> deliveryRmDsImplMembersInjector) {
    return new DeliveryRmDsImpl_Factory(deliveryRmDsImplMembersInjector);
  }
}
