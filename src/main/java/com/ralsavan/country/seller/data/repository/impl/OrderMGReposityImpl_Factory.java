/*
 * Dagger factory that builds an OrderMGReposityImpl by calling its empty constructor and then
 * running the stored members injector, so the object it hands out already has every injected field
 * set.
 */
package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderMGReposityImpl_Factory implements Factory<OrderMGReposityImpl> {
  private final MembersInjector<OrderMGReposityImpl> orderMGReposityImplMembersInjector;

  public OrderMGReposityImpl_Factory(
      MembersInjector<OrderMGReposityImpl> orderMGReposityImplMembersInjector) {
    this.orderMGReposityImplMembersInjector = orderMGReposityImplMembersInjector;
  }

  @Override
  public OrderMGReposityImpl get() {
    // Creates a new instance on each get call, and injection finishes before it is returned.
    return MembersInjectors.injectMembers(
        orderMGReposityImplMembersInjector, new OrderMGReposityImpl());
  }

  public static Factory<OrderMGReposityImpl> create(
      MembersInjector<OrderMGReposityImpl> orderMGReposityImplMembersInjector) {
    return new OrderMGReposityImpl_Factory(orderMGReposityImplMembersInjector);
  }
}
