/*
 * Dagger factory for OrderToDeliveryOrderResultMapper. It keeps the members injector passed at
 * construction, and on each get() it builds a new mapper and runs that injector on it before
 * returning it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderToDeliveryOrderResultMapper_Factory implements Factory<OrderToDeliveryOrderResultMapper> {
  private final MembersInjector<OrderToDeliveryOrderResultMapper>
      orderToDeliveryOrderResultMapperMembersInjector;

  public OrderToDeliveryOrderResultMapper_Factory(
      MembersInjector<OrderToDeliveryOrderResultMapper>
          orderToDeliveryOrderResultMapperMembersInjector) {
    this.orderToDeliveryOrderResultMapperMembersInjector =
        orderToDeliveryOrderResultMapperMembersInjector;
  }

  @Override
  public OrderToDeliveryOrderResultMapper get() {
    // Nothing is cached, so two get() calls yield two distinct mappers.
    return MembersInjectors.injectMembers(
        orderToDeliveryOrderResultMapperMembersInjector, new OrderToDeliveryOrderResultMapper());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same injector.
   */
  public static Factory<OrderToDeliveryOrderResultMapper> create(
      MembersInjector<OrderToDeliveryOrderResultMapper>
          orderToDeliveryOrderResultMapperMembersInjector) {
    return new OrderToDeliveryOrderResultMapper_Factory(
        orderToDeliveryOrderResultMapperMembersInjector);
  }
}
