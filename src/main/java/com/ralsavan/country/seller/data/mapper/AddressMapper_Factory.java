/*
 * Gives the injection graph a way to obtain AddressMapper: each get() builds a new mapper with its
 * no-argument constructor, then runs the stored members injector over it before returning it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressMapper_Factory implements Factory<AddressMapper> {
  private final MembersInjector<AddressMapper> addressMapperMembersInjector;

  public AddressMapper_Factory(MembersInjector<AddressMapper> addressMapperMembersInjector) {
    this.addressMapperMembersInjector = addressMapperMembersInjector;
  }

  @Override
  public AddressMapper get() {
    // injectMembers returns the same instance it was given, after the injector has filled any
    // injectable members.
    return MembersInjectors.injectMembers(addressMapperMembersInjector, new AddressMapper());
  }

  public static Factory<AddressMapper> create(
      MembersInjector<AddressMapper> addressMapperMembersInjector) {
    return new AddressMapper_Factory(addressMapperMembersInjector);
  }
}
