/*
 * Supplies AddressReposity objects to the Dagger graph. Each get call builds a new one with the
 * no-arg constructor and runs the stored members injector on it, so the data source and mapper
 * fields are set before the instance is returned.
 */
package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressReposity_Factory implements Factory<AddressReposity> {
  private final MembersInjector<AddressReposity> addressReposityMembersInjector;

  public AddressReposity_Factory(MembersInjector<AddressReposity> addressReposityMembersInjector) {
    this.addressReposityMembersInjector = addressReposityMembersInjector;
  }

  @Override
  public AddressReposity get() {
    return MembersInjectors.injectMembers(
        addressReposityMembersInjector, new AddressReposity());
  }

  public static Factory<AddressReposity> create(
      MembersInjector<AddressReposity> addressReposityMembersInjector) {
    return new AddressReposity_Factory(addressReposityMembersInjector);
  }
}
