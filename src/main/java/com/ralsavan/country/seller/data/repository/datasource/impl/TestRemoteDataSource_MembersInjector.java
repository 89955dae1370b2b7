/*
 * Supplies a TestRemoteDataSource with its RetrofitCore after it has been constructed. create
 * wraps a provider, and every injectMembers call takes one RetrofitCore from that provider and
 * passes it to the instance's injectDependence method.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestRemoteDataSource_MembersInjector
    implements MembersInjector<TestRemoteDataSource> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public TestRemoteDataSource_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<TestRemoteDataSource> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new TestRemoteDataSource_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(TestRemoteDataSource instance) {
    // A null target is rejected with a NullPointerException before the provider is consulted, so
    // misuse fails at the injection point instead of later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
