/*
 * Completes an AssetsRmDsImpl after construction by fetching a RetrofitCore from the provider and
 * passing it to injectDependence. The matching factory calls this for each new instance.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetsRmDsImpl_MembersInjector
    implements MembersInjector<AssetsRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public AssetsRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<AssetsRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new AssetsRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(AssetsRmDsImpl instance) {
    // Null is rejected with a NullPointerException before any RetrofitCore is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection, so sharing of the RetrofitCore depends on its
    // binding.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
