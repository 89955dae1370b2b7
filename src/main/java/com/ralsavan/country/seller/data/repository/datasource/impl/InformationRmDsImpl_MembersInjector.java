/*
 * Completes an InformationRmDsImpl after construction by giving it a RetrofitCore from the
 * provider through injectDependence. A null instance throws NullPointerException before the
 * provider is touched. Each call asks the provider again, so whether several instances share one
 * RetrofitCore depends on how that provider is bound.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationRmDsImpl_MembersInjector
    implements MembersInjector<InformationRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public InformationRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<InformationRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new InformationRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(InformationRmDsImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
