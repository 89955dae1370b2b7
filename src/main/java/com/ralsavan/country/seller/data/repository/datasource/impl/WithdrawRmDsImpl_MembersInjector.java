/*
 * Completes WithdrawRmDsImpl objects by passing them a RetrofitCore taken from the provider,
 * through the injectDependence method rather than through a field.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawRmDsImpl_MembersInjector implements MembersInjector<WithdrawRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public WithdrawRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<WithdrawRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new WithdrawRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(WithdrawRmDsImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether instances share one RetrofitCore
    // depends on how that binding is scoped.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
