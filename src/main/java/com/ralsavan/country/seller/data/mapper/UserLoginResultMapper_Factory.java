/*
 * Creates UserLoginResultMapper objects for Dagger, one new instance per get() call, each passed
 * through the injected MembersInjector before it is returned.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserLoginResultMapper_Factory implements Factory<UserLoginResultMapper> {
  private final MembersInjector<UserLoginResultMapper> userLoginResultMapperMembersInjector;

  public UserLoginResultMapper_Factory(
      MembersInjector<UserLoginResultMapper> userLoginResultMapperMembersInjector) {
    this.userLoginResultMapperMembersInjector = userLoginResultMapperMembersInjector;
  }

  @Override
  public UserLoginResultMapper get() {
    return MembersInjectors.injectMembers(
        userLoginResultMapperMembersInjector, new UserLoginResultMapper());
  }

  public static Factory<UserLoginResultMapper> create(
      MembersInjector<UserLoginResultMapper> userLoginResultMapperMembersInjector) {
    // Static entry point for building this factory; the injector passed here is reused for every
    // later get().
    return new UserLoginResultMapper_Factory(userLoginResultMapperMembersInjector);
  }
}
