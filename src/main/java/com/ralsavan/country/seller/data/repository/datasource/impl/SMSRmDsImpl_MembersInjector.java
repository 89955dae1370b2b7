/*
 * Supplies an SMSRmDsImpl with its RetrofitCore once the object exists. create wraps a provider,
 * and every injectMembers call takes one RetrofitCore from it and passes that to injectDependence
 * on the target instance.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSRmDsImpl_MembersInjector implements MembersInjector<SMSRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public SMSRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<SMSRmDsImpl> create(Provider<RetrofitCore> retrofitCoreProvider) {
    return new SMSRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(SMSRmDsImpl instance) {
    // Null targets are refused with a NullPointerException, so the provider is never asked for a
    // core that would be thrown away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
