/*
 * Dagger factory for UserLoginRecordMapper. Each get() constructs a fresh mapper, runs the stored
 * MembersInjector on it and returns the injected instance; create() builds the factory from an
 * injector.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserLoginRecordMapper_Factory implements Factory<UserLoginRecordMapper> {
  private final MembersInjector<UserLoginRecordMapper> userLoginRecordMapperMembersInjector;

  public UserLoginRecordMapper_Factory(
      MembersInjector<UserLoginRecordMapper> userLoginRecordMapperMembersInjector) {
    this.userLoginRecordMapperMembersInjector = userLoginRecordMapperMembersInjector;
  }

  @Override
  public UserLoginRecordMapper get() {
    // Construction happens first so the injector has an object to fill; no instance is reused
    // across calls.
    return MembersInjectors.injectMembers(
        userLoginRecordMapperMembersInjector, new UserLoginRecordMapper());
  }

  public static Factory<UserLoginRecordMapper> create(
      MembersInjector<UserLoginRecordMapper> userLoginRecordMapperMembersInjector) {
    return new UserLoginRecordMapper_Factory(userLoginRecordMapperMembersInjector);
  }
}
