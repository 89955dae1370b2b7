/*
 * Creates OrderMGRmDsImpl instances for injection. Each call to get builds a new object with the
 * empty constructor and then runs the stored MembersInjector on it, so callers receive an instance
 * that has already been passed a RetrofitCore through injectDependence.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderMGRmDsImpl_Factory implements Factory<OrderMGRmDsImpl> {
  private final MembersInjector<OrderMGRmDsImpl> orderMGRmDsImplMembersInjector;

  public OrderMGRmDsImpl_Factory(MembersInjector<OrderMGRmDsImpl> orderMGRmDsImplMembersInjector) {
    this.orderMGRmDsImplMembersInjector = orderMGRmDsImplMembersInjector;
  }

  @Override
  public OrderMGRmDsImpl get() {
    return MembersInjectors.injectMembers(
        orderMGRmDsImplMembersInjector, new OrderMGRmDsImpl());
  }

  public static Factory<OrderMGRmDsImpl> create(
      MembersInjector<OrderMGRmDsImpl> orderMGRmDsImplMembersInjector) {
    return new OrderMGRmDsImpl_Factory(orderMGRmDsImplMembersInjector);
  }
}
