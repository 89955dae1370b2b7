/*
 * Gives a SearchRmDsImpl its RetrofitCore after construction. create wraps a provider, and each
 * injectMembers call draws one RetrofitCore from the provider and hands it to the instance's
 * injectDependence method.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRmDsImpl_MembersInjector implements MembersInjector<SearchRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public SearchRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<SearchRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new SearchRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(SearchRmDsImpl instance) {
    // A null target triggers a NullPointerException before the provider is touched, so no
    // RetrofitCore is produced for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
