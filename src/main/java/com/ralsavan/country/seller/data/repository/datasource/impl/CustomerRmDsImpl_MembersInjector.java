/*
 * Supplies a CustomerRmDsImpl with its network dependency after construction. injectMembers
 * obtains a RetrofitCore from the provider and passes it to the instance's injectDependence; the
 * factory invokes this right after the constructor.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRmDsImpl_MembersInjector implements MembersInjector<CustomerRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public CustomerRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<CustomerRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new CustomerRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(CustomerRmDsImpl instance) {
    // A null instance fails fast with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on every injection, so whether instances share one RetrofitCore
    // depends on the provider's binding.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
