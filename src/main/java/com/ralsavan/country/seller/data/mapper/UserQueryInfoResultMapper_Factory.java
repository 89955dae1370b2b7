/*
 * Produces UserQueryInfoResultMapper instances for Dagger. Each get() builds a new one with the
 * no-argument constructor and lets the stored MembersInjector finish it, and create() is the
 * static constructor for the factory.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserQueryInfoResultMapper_Factory implements Factory<UserQueryInfoResultMapper> {
  private final MembersInjector<UserQueryInfoResultMapper> userQueryInfoResultMapperMembersInjector;

  public UserQueryInfoResultMapper_Factory(
      MembersInjector<UserQueryInfoResultMapper> userQueryInfoResultMapperMembersInjector) {
    this.userQueryInfoResultMapperMembersInjector = userQueryInfoResultMapperMembersInjector;
  }

  /**
   * No caching: two calls give two separate, separately injected mappers.
   */
  @Override
  public UserQueryInfoResultMapper get() {
    return MembersInjectors.injectMembers(
        userQueryInfoResultMapperMembersInjector, new UserQueryInfoResultMapper());
  }

  public static Factory<UserQueryInfoResultMapper> create(
      MembersInjector<UserQueryInfoResultMapper> userQueryInfoResultMapperMembersInjector) {
    return new UserQueryInfoResultMapper_Factory(userQueryInfoResultMapperMembersInjector);
  }
}
