/*
 * Completes a CategoryRmDsImpl after construction by fetching a RetrofitCore from the provider and
 * passing it to injectDependence. The factory calls this once for each instance it creates.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryRmDsImpl_MembersInjector
    implements MembersInjector<CategoryRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public CategoryRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<CategoryRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new CategoryRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(CategoryRmDsImpl instance) {
    // A null instance is refused with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried per injection, so RetrofitCore sharing between instances follows the
    // provider's binding.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
