/*
 * Injects a RetrofitCore into an existing CountrySiteInfoRmDsImpl through its injectDependence
 * method, using a value fetched from the provider. Because the provider is consulted on every
 * injection, sharing of RetrofitCore between instances follows the provider's binding.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountrySiteInfoRmDsImpl_MembersInjector
    implements MembersInjector<CountrySiteInfoRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public CountrySiteInfoRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<CountrySiteInfoRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new CountrySiteInfoRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(CountrySiteInfoRmDsImpl instance) {
    // A null target is refused with a NullPointerException before any dependency is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
