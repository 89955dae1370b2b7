/*
 * Finishes a constructed UserEditDataSourceImpl by asking the RetrofitCore provider for a value
 * and passing it to the instance's injectDependence method.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEditDataSourceImpl_MembersInjector
    implements MembersInjector<UserEditDataSourceImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public UserEditDataSourceImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<UserEditDataSourceImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new UserEditDataSourceImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(UserEditDataSourceImpl instance) {
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection; whether that yields a fresh RetrofitCore depends
    // on how it is bound.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
