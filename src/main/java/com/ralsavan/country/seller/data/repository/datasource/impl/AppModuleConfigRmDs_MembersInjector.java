/*
 * Completes an AppModuleConfigRmDs after construction. It fetches a RetrofitCore from the provider
 * and passes it to injectDependence, and the factory calls injectMembers once for each new
 * instance.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppModuleConfigRmDs_MembersInjector
    implements MembersInjector<AppModuleConfigRmDs> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public AppModuleConfigRmDs_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<AppModuleConfigRmDs> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new AppModuleConfigRmDs_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(AppModuleConfigRmDs instance) {
    // A null instance is rejected with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection. Whether instances share one RetrofitCore
    // therefore depends on how that provider is bound.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
