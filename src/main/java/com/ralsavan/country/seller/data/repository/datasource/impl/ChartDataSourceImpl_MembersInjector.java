/*
 * Injects a RetrofitCore into an existing ChartDataSourceImpl by calling its injectDependence with
 * a value taken from the provider. The provider is asked once per injection, so whether separate
 * instances share one RetrofitCore depends on how that provider is bound.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartDataSourceImpl_MembersInjector
    implements MembersInjector<ChartDataSourceImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public ChartDataSourceImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<ChartDataSourceImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new ChartDataSourceImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(ChartDataSourceImpl instance) {
    // A null instance fails at once with a NullPointerException and never reaches
    // injectDependence.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
