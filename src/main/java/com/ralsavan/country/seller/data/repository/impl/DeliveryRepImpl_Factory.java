/*
 * Dagger factory for DeliveryRepImpl, which gets its data source by field injection. get therefore
 * builds the repository with the empty constructor and runs the given members injector on it
 * before returning it.
 */
package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeliveryRepImpl_Factory implements Factory<DeliveryRepImpl> {
  private final MembersInjector<DeliveryRepImpl> deliveryRepImplMembersInjector;

  public DeliveryRepImpl_Factory(MembersInjector<DeliveryRepImpl> deliveryRepImplMembersInjector) {
    this.deliveryRepImplMembersInjector = deliveryRepImplMembersInjector;
  }

  @Override
  public DeliveryRepImpl get() {
    // injectMembers hands back the same instance after filling its fields.
    return MembersInjectors.injectMembers(deliveryRepImplMembersInjector, new DeliveryRepImpl());
  }

  public static Factory<DeliveryRepImpl> create(
      MembersInjector<DeliveryRepImpl> deliveryRepImplMembersInjector) {
    return new DeliveryRepImpl_Factory(deliveryRepImplMembersInjector);
  }
}
