/*
 * Dagger members injector for LoginRegisterRmDsImpl. It takes a RetrofitCore from its provider and
 * passes it to the instance's injectDependence method, which the factory calls right after
 * construction.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginRegisterRmDsImpl_MembersInjector implements MembersInjector<LoginRegisterRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public LoginRegisterRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<LoginRegisterRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new LoginRegisterRmDsImpl_MembersInjector(retrofitCoreProvider);
  }

  @Override
  public void injectMembers(LoginRegisterRmDsImpl instance) {
    // A null instance fails at once with this message instead of failing later inside
    // injectDependence.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each injection asks the provider again, so the instance receives whatever RetrofitCore the
    // provider returns at that moment.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
