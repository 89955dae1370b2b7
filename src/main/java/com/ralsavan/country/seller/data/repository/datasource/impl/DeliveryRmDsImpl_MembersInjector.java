/*
 * Supplies a DeliveryRmDsImpl with its network dependency after construction. injectMembers pulls
 * a RetrofitCore from the provider and passes it to the instance's injectDependence; the factory
 * calls this directly after the constructor.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryRmDsImpl_MembersInjector implements MembersInjector<DeliveryRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public DeliveryRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<DeliveryRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new DeliveryRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(DeliveryRmDsImpl instance) {
    // A null instance is rejected with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A RetrofitCore is requested on each injection; sharing across instances depends on the
    // provider's binding.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
