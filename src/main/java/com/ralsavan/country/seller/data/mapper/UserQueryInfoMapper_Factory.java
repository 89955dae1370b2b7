/*
 * Dagger factory for UserQueryInfoMapper. get() creates a mapper, applies the held MembersInjector
 * to it and returns it, while create() wraps an injector in a new factory.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserQueryInfoMapper_Factory implements Factory<UserQueryInfoMapper> {
  /**
   * Final and set once in the constructor, so every mapper this factory yields gets the same
   * injector.
   */
  private final MembersInjector<UserQueryInfoMapper> userQueryInfoMapperMembersInjector;

  public UserQueryInfoMapper_Factory(
      MembersInjector<UserQueryInfoMapper> userQueryInfoMapperMembersInjector) {
    this.userQueryInfoMapperMembersInjector = userQueryInfoMapperMembersInjector;
  }

  @Override
  public UserQueryInfoMapper get() {
    return MembersInjectors.injectMembers(
        userQueryInfoMapperMembersInjector, new UserQueryInfoMapper());
  }

  public static Factory<UserQueryInfoMapper> create(
      MembersInjector<UserQueryInfoMapper> userQueryInfoMapperMembersInjector) {
    return new UserQueryInfoMapper_Factory(userQueryInfoMapperMembersInjector);
  }
}
