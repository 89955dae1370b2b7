/*
 * Completes a WarehouseRmDsImpl after construction by handing it a RetrofitCore from the provider
 * through injectDependence; WarehouseRmDsImpl_Factory runs this on every instance it creates.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WarehouseRmDsImpl_MembersInjector
    implements MembersInjector<WarehouseRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public WarehouseRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<WarehouseRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new WarehouseRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(WarehouseRmDsImpl instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is asked again on each injection, so whether instances share one RetrofitCore
    // depends on what the provider returns.
    instance.injectDependence(retrofitCoreProvider.get());
  }

}
