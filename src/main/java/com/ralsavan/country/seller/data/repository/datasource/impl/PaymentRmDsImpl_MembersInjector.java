/*
 * Injects a PaymentRmDsImpl after it has been constructed, by passing a RetrofitCore taken from
 * the provider into the object's injectDependence method. The factory calls this once for each
 * instance it builds.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PaymentRmDsImpl_MembersInjector
    implements MembersInjector<PaymentRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public PaymentRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<PaymentRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new PaymentRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(PaymentRmDsImpl instance) {
    // Fails at once with a clear message, instead of failing later inside injectDependence.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so whether instances share one RetrofitCore
    // depends on how that provider is scoped.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
