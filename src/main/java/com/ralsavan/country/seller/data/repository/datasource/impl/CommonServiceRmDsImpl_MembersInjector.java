/*
 * Injects a RetrofitCore into an existing CommonServiceRmDsImpl by passing the provider's value to
 * injectDependence. The provider is queried on every injection, so whether instances share a
 * RetrofitCore depends on that provider's binding.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonServiceRmDsImpl_MembersInjector
    implements MembersInjector<CommonServiceRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public CommonServiceRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<CommonServiceRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new CommonServiceRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(CommonServiceRmDsImpl instance) {
    // Rejects a null target with a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
