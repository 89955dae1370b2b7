/*
 * Dagger members injector for BaseRemoteDataSource. On injection it fetches a RetrofitCore from
 * the provider and passes it to injectDependence, which stores the core and builds the service.
 */
package com.ralsavan.country.seller.data.repository.datasource.base;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRemoteDataSource_MembersInjector<C>
    implements MembersInjector<BaseRemoteDataSource<C>> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public BaseRemoteDataSource_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static <C> MembersInjector<BaseRemoteDataSource<C>> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new BaseRemoteDataSource_MembersInjector<C>(retrofitCoreProvider);}

  @Override
  public void injectMembers(BaseRemoteDataSource<C> instance) {
    // A null instance fails at once with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection; whether it returns a shared core depends on the
    // binding's scope in Dagger.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
