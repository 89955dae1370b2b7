/*
 * Supplies a DownloadRmDsImpl with its network dependency after construction. injectMembers
 * obtains a RetrofitCore from the provider and hands it to the instance's injectDependence; the
 * factory runs this immediately after the constructor.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadRmDsImpl_MembersInjector implements MembersInjector<DownloadRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public DownloadRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<DownloadRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new DownloadRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(DownloadRmDsImpl instance) {
    // Null is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether instances share a RetrofitCore depends
    // on its binding.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
