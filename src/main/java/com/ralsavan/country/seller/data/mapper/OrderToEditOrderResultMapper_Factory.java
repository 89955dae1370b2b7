/*
 * Dagger factory for OrderToEditOrderResultMapper. It holds one members injector, and each get()
 * creates a fresh mapper, applies that injector to it and returns it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderToEditOrderResultMapper_Factory implements Factory<OrderToEditOrderResultMapper> {
  private final MembersInjector<OrderToEditOrderResultMapper>
      orderToEditOrderResultMapperMembersInjector;

  public OrderToEditOrderResultMapper_Factory(
      MembersInjector<OrderToEditOrderResultMapper> orderToEditOrderResultMapperMembersInjector) {
    this.orderToEditOrderResultMapperMembersInjector =
        orderToEditOrderResultMapperMembersInjector;
  }

  @Override
  public OrderToEditOrderResultMapper get() {
    // No instance is reused, so every call returns a new mapper.
    return MembersInjectors.injectMembers(
        orderToEditOrderResultMapperMembersInjector, new OrderToEditOrderResultMapper());
  }

  /**
   * Static shortcut that wraps the given injector in a new factory.
   */
  public static Factory<OrderToEditOrderResultMapper> create(
      MembersInjector<OrderToEditOrderResultMapper> orderToEditOrderResultMapperMembersInjector) {
    return new OrderToEditOrderResultMapper_Factory(orderToEditOrderResultMapperMembersInjector);
  }
}
