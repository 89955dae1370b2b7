/*
 * Dagger factory that hands out a new UserInfoMapper on each get() call, after applying the
 * MembersInjector it was built with; create() is the static way to make the factory.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoMapper_Factory implements Factory<UserInfoMapper> {
  /**
   * Applied to each mapper that get() constructs.
   */
  private final MembersInjector<UserInfoMapper> userInfoMapperMembersInjector;

  public UserInfoMapper_Factory(MembersInjector<UserInfoMapper> userInfoMapperMembersInjector) {
    this.userInfoMapperMembersInjector = userInfoMapperMembersInjector;
  }

  @Override
  public UserInfoMapper get() {
    return MembersInjectors.injectMembers(userInfoMapperMembersInjector, new UserInfoMapper());
  }

  public static Factory<UserInfoMapper> create(
      MembersInjector<UserInfoMapper> userInfoMapperMembersInjector) {
    return new UserInfoMapper_Factory(userInfoMapperMembersInjector);
  }
}
