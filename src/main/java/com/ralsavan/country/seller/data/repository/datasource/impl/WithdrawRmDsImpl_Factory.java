/*
 * Supplies WithdrawRmDsImpl objects to the Dagger graph by pairing a no-arg constructor call with
 * the stored members injector.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithdrawRmDsImpl_Factory implements Factory<WithdrawRmDsImpl> {
  private final MembersInjector<WithdrawRmDsImpl> withdrawRmDsImplMembersInjector;

  public WithdrawRmDsImpl_Factory(
      MembersInjector<WithdrawRmDsImpl> withdrawRmDsImplMembersInjector) {
    this.withdrawRmDsImplMembersInjector = withdrawRmDsImplMembersInjector;
  }

  @Override
  public WithdrawRmDsImpl get() {
    // A new instance is made on each call, and injectMembers runs the injector on it and returns
    // that same object, so callers only receive it after its RetrofitCore has been set.
    return MembersInjectors.injectMembers(
        withdrawRmDsImplMembersInjector, new WithdrawRmDsImpl());
  }

  public static Factory<WithdrawRmDsImpl> create(
      MembersInjector<WithdrawRmDsImpl> withdrawRmDsImplMembersInjector) {
    return new WithdrawRmDsImpl_Factory(withdrawRmDsImplMembersInjector);
  }
}
