/*
 * Builds a new CommonServiceRepImpl on each get() call, fills its injected fields through the
 * members injector passed to create, and returns that same instance once injection is done.
 */
package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonServiceRepImpl_Factory
    implements Factory<CommonServiceRepImpl> {
  private final MembersInjector<CommonServiceRepImpl> commonServiceRepImplMembersInjector;

  public CommonServiceRepImpl_Factory(
      MembersInjector<CommonServiceRepImpl> commonServiceRepImplMembersInjector) {
    this.commonServiceRepImplMembersInjector = commonServiceRepImplMembersInjector;
  }

  @Override
  public CommonServiceRepImpl get() {
    // The no-argument constructor leaves the fields null; injectMembers sets them before the
    // object is handed out.
    return MembersInjectors.injectMembers(
        commonServiceRepImplMembersInjector, new CommonServiceRepImpl());
  }

  public static Factory<CommonServiceRepImpl> create(
      MembersInjector<CommonServiceRepImpl> commonServiceRepImplMembersInjector) {
    return new CommonServiceRepImpl_Factory(commonServiceRepImplMembersInjector);
  }
}
