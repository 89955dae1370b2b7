/*
 * Dagger members injector for AddressRmDsImpl, following the base injector: it passes a provided
 * RetrofitCore to the inherited injectDependence.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressRmDsImpl_MembersInjector
    implements MembersInjector<AddressRmDsImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  public AddressRmDsImpl_MembersInjector(Provider<RetrofitCore> retrofitCoreProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
  }

  public static MembersInjector<AddressRmDsImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider) {
    return new AddressRmDsImpl_MembersInjector(retrofitCoreProvider);}

  @Override
  public void injectMembers(AddressRmDsImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provided core is stored first and then replaced inside AddressRmDsImpl.initService by a
    // newly built one, so requests from this instance use that new core.
    instance.injectDependence(retrofitCoreProvider.get());
  }
}
