/*
 * Builds SMSInfoRepImpl instances on demand, taking an ISMSRemoteDataSource from the held provider
 * on each get call and passing it to the constructor.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMSInfoRepImpl_Factory implements Factory<SMSInfoRepImpl> {
  private final Provider<ISMSRemoteDataSource> smsRemoteDataSourceProvider;

  public SMSInfoRepImpl_Factory(Provider<ISMSRemoteDataSource> smsRemoteDataSourceProvider) {
    this.smsRemoteDataSourceProvider = smsRemoteDataSourceProvider;
  }

  @Override
  public SMSInfoRepImpl get() {
    // Each call creates a new repository, and the provider is asked again each time; whether the
    // data source is shared depends on the provider.
    return new SMSInfoRepImpl(smsRemoteDataSourceProvider.get());
  }

  public static Factory<SMSInfoRepImpl> create(
      Provider<ISMSRemoteDataSource> smsRemoteDataSourceProvider) {
    return new SMSInfoRepImpl_Factory(smsRemoteDataSourceProvider);
  }
}
