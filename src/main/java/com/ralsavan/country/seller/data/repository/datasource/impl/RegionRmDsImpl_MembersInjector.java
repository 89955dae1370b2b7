/*
 * Gives a RegionRmDsImpl its RetrofitCore after construction. create wraps a provider in a new
 * injector, and each injectMembers call draws one RetrofitCore from the provider and passes it to
 * the instance's injectDependence method.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionRmDsImpl_MembersInjector implements MembersInjector<RegionRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public RegionRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<RegionRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new RegionRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(RegionRmDsImpl instance) {
    // A null target is rejected with a NullPointerException before any RetrofitCore is requested
    // from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
