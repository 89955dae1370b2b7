/*
 * Injects a RetrofitCore into an existing CountryRegionInfoRmDsImpl by calling injectDependence
 * with the provider's value. The provider is called for every injection, so whether data source
 * instances share one RetrofitCore is decided by how the provider is bound.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryRegionInfoRmDsImpl_MembersInjector
    implements MembersInjector<CountryRegionInfoRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public CountryRegionInfoRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<CountryRegionInfoRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new CountryRegionInfoRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(CountryRegionInfoRmDsImpl instance) {
    // Throws a NullPointerException for a null target, so injectDependence is only reached with a
    // real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
