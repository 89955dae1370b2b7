/*
 * Gives a ThirdPartyUserBindRmDsImpl its RetrofitCore after construction. create wraps a provider,
 * and each injectMembers call draws one RetrofitCore from it and passes it to injectDependence on
 * the target, so every injected instance gets whatever the provider yields at that moment.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyUserBindRmDsImpl_MembersInjector
    implements MembersInjector<ThirdPartyUserBindRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public ThirdPartyUserBindRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<ThirdPartyUserBindRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new ThirdPartyUserBindRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(ThirdPartyUserBindRmDsImpl instance) {
    // A null target causes a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
