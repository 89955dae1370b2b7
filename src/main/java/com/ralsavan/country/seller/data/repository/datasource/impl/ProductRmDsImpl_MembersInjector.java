/*
 * Hands a ProductRmDsImpl its RetrofitCore after the object already exists. create wraps a
 * provider in a new injector. Each injectMembers call then takes one RetrofitCore from that
 * provider and passes it to the instance's injectDependence method.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRmDsImpl_MembersInjector implements MembersInjector<ProductRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public ProductRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<ProductRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new ProductRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(ProductRmDsImpl instance) {
    // A null target fails fast with a NullPointerException, before the provider is asked for a
    // RetrofitCore.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
