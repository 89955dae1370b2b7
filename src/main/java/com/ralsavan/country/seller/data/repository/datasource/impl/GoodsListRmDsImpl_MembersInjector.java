/*
 * Completes a GoodsListRmDsImpl after construction by passing it a RetrofitCore from the provider
 * through injectDependence. A null instance is rejected with NullPointerException before the
 * provider is asked. Every call fetches from the provider again, so whether instances share one
 * RetrofitCore depends on the provider's binding.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListRmDsImpl_MembersInjector
    implements MembersInjector<GoodsListRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public GoodsListRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<GoodsListRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new GoodsListRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(GoodsListRmDsImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
