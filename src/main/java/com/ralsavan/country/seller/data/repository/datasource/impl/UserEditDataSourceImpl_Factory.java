/*
 * Supplies UserEditDataSourceImpl objects: each get call constructs a new instance with the
 * no-argument constructor, runs the stored members injector on it and returns it, so every
 * instance handed out has had injectDependence called.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserEditDataSourceImpl_Factory implements Factory<UserEditDataSourceImpl> {
  private final MembersInjector<UserEditDataSourceImpl> userEditDataSourceImplMembersInjector;

  public UserEditDataSourceImpl_Factory(
      MembersInjector<UserEditDataSourceImpl> userEditDataSourceImplMembersInjector) {
    this.userEditDataSourceImplMembersInjector = userEditDataSourceImplMembersInjector;
  }

  @Override
  public UserEditDataSourceImpl get() {
    return MembersInjectors.injectMembers(
        userEditDataSourceImplMembersInjector, new UserEditDataSourceImpl());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<UserEditDataSourceImpl> create(
      MembersInjector<UserEditDataSourceImpl> userEditDataSourceImplMembersInjector) {
    return new UserEditDataSourceImpl_Factory(userEditDataSourceImplMembersInjector);
  }
}
