/*
 * Hands a PartnerRmDsImpl its RetrofitCore after construction by calling injectDependence with
 * whatever the stored Provider returns for that injectMembers call.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerRmDsImpl_MembersInjector implements MembersInjector<PartnerRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public PartnerRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<PartnerRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new PartnerRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(PartnerRmDsImpl instance) {
    // A null target throws NullPointerException here, before retrofitCoreProvider.get is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
