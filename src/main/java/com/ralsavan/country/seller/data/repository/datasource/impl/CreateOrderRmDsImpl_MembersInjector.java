/*
 * Supplies a CreateOrderRmDsImpl with its network dependency after construction. injectMembers
 * asks the provider for a RetrofitCore and hands it to the instance's injectDependence; the
 * factory runs this straight after the constructor.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderRmDsImpl_MembersInjector implements MembersInjector<CreateOrderRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public CreateOrderRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<CreateOrderRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new CreateOrderRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(CreateOrderRmDsImpl instance) {
    // A null instance fails with NullPointerException before the provider is ever queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether instances share one RetrofitCore
    // depends on how that provider is bound.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
