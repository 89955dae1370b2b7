/*
 * Creates CustomerRmDsImpl instances for Dagger. Each get() call constructs a new object with the
 * no-argument constructor and runs the stored members injector on it, so the returned instance has
 * already received its RetrofitCore through injectDependence.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomerRmDsImpl_Factory implements Factory<CustomerRmDsImpl> {
  private final MembersInjector<CustomerRmDsImpl> customerRmDsImplMembersInjector;

  public CustomerRmDsImpl_Factory(
      MembersInjector<CustomerRmDsImpl> customerRmDsImplMembersInjector) {
    this.customerRmDsImplMembersInjector = customerRmDsImplMembersInjector;
  }

  @Override
  public CustomerRmDsImpl get() {
    // A new instance on every call; no caching here.
    return MembersInjectors.injectMembers(customerRmDsImplMembersInjector, new CustomerRmDsImpl());
  }

  public static Factory<CustomerRmDsImpl> create(
      MembersInjector<CustomerRmDsImpl> customerRmDsImplMembersInjector) {
    return new CustomerRmDsImpl_Factory(customerRmDsImplMembersInjector);
  }
}
