/*
 * Dagger factory for AddressRmDsImpl. Each get() builds an instance with the no-arg constructor
 * and runs the members injector on it, so injectDependence has already run before the instance is
 * returned.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressRmDsImpl_Factory implements Factory<AddressRmDsImpl> {
  private final MembersInjector<AddressRmDsImpl> addressRmDsImplMembersInjector;

  public AddressRmDsImpl_Factory(MembersInjector<AddressRmDsImpl> addressRmDsImplMembersInjector) {
    this.addressRmDsImplMembersInjector = addressRmDsImplMembersInjector;
  }

  @Override
  public AddressRmDsImpl get() {
    // No caching happens here, so every get() call yields a distinct object with its own core.
    return MembersInjectors.injectMembers(
        addressRmDsImplMembersInjector, new AddressRmDsImpl());
  }

  public static Factory<AddressRmDsImpl> create(
      MembersInjector<AddressRmDsImpl> addressRmDsImplMembersInjector) {
    return new AddressRmDsImpl_Factory(addressRmDsImplMembersInjector);
  }
}
