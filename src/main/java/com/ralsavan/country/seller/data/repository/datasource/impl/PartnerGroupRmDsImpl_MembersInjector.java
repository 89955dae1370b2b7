/*
 * Passes a RetrofitCore from the stored Provider into a PartnerGroupRmDsImpl through
 * injectDependence, asking the provider once for each injectMembers call.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerGroupRmDsImpl_MembersInjector implements MembersInjector<PartnerGroupRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public PartnerGroupRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<PartnerGroupRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new PartnerGroupRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(PartnerGroupRmDsImpl instance) {
    // The null check comes before the provider call, so a null target fails with this message and
    // no RetrofitCore is obtained.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
