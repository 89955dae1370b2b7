/*
 * Completes a BuyDemandRmDsImpl after construction by fetching a RetrofitCore from the provider
 * and passing it to injectDependence. The factory triggers this for each new instance.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyDemandRmDsImpl_MembersInjector
    implements MembersInjector<BuyDemandRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public BuyDemandRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<BuyDemandRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new BuyDemandRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(BuyDemandRmDsImpl instance) {
    // A null instance throws a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether instances share a RetrofitCore depends on
    // its binding.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
