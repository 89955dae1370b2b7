/*
 * Finishes an AppVersionRmDsImpl after construction by taking a RetrofitCore from the provider and
 * passing it to injectDependence. The factory invokes this for every instance it creates.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppVersionRmDsImpl_MembersInjector
    implements MembersInjector<AppVersionRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public AppVersionRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<AppVersionRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new AppVersionRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(AppVersionRmDsImpl instance) {
    // A null instance throws a NullPointerException, and the provider is not queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup per injected instance. Any sharing of RetrofitCore between instances
    // comes from the provider's binding.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
