/*
 * Provides AddressResultMapper to the injection graph; get() constructs a new mapper on each call,
 * passes it through the held members injector and returns the injected instance.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressResultMapper_Factory implements Factory<AddressResultMapper> {
  private final MembersInjector<AddressResultMapper> addressResultMapperMembersInjector;

  public AddressResultMapper_Factory(
      MembersInjector<AddressResultMapper> addressResultMapperMembersInjector) {
    this.addressResultMapperMembersInjector = addressResultMapperMembersInjector;
  }

  @Override
  public AddressResultMapper get() {
    return MembersInjectors.injectMembers(
        addressResultMapperMembersInjector, new AddressResultMapper());
  }

  /**
   * Static entry point for building the factory; it only wraps the injector and creates no mapper
   * until get() is called.
   */
  public static Factory<AddressResultMapper> create(
      MembersInjector<AddressResultMapper> addressResultMapperMembersInjector) {
    return new AddressResultMapper_Factory(addressResultMapperMembersInjector);
  }
}
