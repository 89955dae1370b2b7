/*
 * Creates CreateOrderRmDsImpl instances for Dagger. Each get() call builds a fresh object with the
 * no-argument constructor, then passes it through the stored members injector, so callers always
 * receive an instance whose injectDependence has already run.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateOrderRmDsImpl_Factory implements Factory<CreateOrderRmDsImpl> {
  private final MembersInjector<CreateOrderRmDsImpl> createOrderRmDsImplMembersInjector;

  public CreateOrderRmDsImpl_Factory(
      MembersInjector<CreateOrderRmDsImpl> createOrderRmDsImplMembersInjector) {
    this.createOrderRmDsImplMembersInjector = createOrderRmDsImplMembersInjector;
  }

  @Override
  public CreateOrderRmDsImpl get() {
    // Nothing is cached, so every call returns a new instance.
    return MembersInjectors.injectMembers(createOrderRmDsImplMembersInjector, new CreateOrderRmDsImpl());
  }

  public static Factory<CreateOrderRmDsImpl> create(
      MembersInjector<CreateOrderRmDsImpl> createOrderRmDsImplMembersInjector) {
    return new CreateOrderRmDsImpl_Factory(createOrderRmDsImplMembersInjector);
  }
}
