/*
 * Completes an EShopRmDsImpl after construction by handing it a RetrofitCore from the provider
 * through injectDependence. A null instance throws NullPointerException before the provider is
 * asked. Each call asks the provider again, so whether instances share one RetrofitCore depends on
 * how that provider is bound.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EShopRmDsImpl_MembersInjector implements MembersInjector<EShopRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public EShopRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<EShopRmDsImpl> create(Provider<RetrofitCore> retrofitCoreProvider) {
    return new EShopRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(EShopRmDsImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
