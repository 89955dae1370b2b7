/*
 * Gives an OrderMGRmDsImpl its RetrofitCore after construction. injectMembers asks the stored
 * Provider for a value on every call and passes it to injectDependence. A null instance is
 * rejected with a NullPointerException before the provider is asked, so no RetrofitCore is
 * requested for it.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMGRmDsImpl_MembersInjector implements MembersInjector<OrderMGRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public OrderMGRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<OrderMGRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new OrderMGRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(OrderMGRmDsImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
