/*
 * Dagger factory for UserCompanyInfoMapper. get() constructs a new mapper and runs the stored
 * MembersInjector over it before returning it, and create() wraps a given injector in a new
 * factory.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserCompanyInfoMapper_Factory implements Factory<UserCompanyInfoMapper> {
  private final MembersInjector<UserCompanyInfoMapper> userCompanyInfoMapperMembersInjector;

  public UserCompanyInfoMapper_Factory(
      MembersInjector<UserCompanyInfoMapper> userCompanyInfoMapperMembersInjector) {
    this.userCompanyInfoMapperMembersInjector = userCompanyInfoMapperMembersInjector;
  }

  /**
   * Every call yields a distinct mapper; the injector is applied after construction because the
   * constructor takes no arguments.
   */
  @Override
  public UserCompanyInfoMapper get() {
    return MembersInjectors.injectMembers(
        userCompanyInfoMapperMembersInjector, new UserCompanyInfoMapper());
  }

  public static Factory<UserCompanyInfoMapper> create(
      MembersInjector<UserCompanyInfoMapper> userCompanyInfoMapperMembersInjector) {
    return new UserCompanyInfoMapper_Factory(userCompanyInfoMapperMembersInjector);
  }
}
