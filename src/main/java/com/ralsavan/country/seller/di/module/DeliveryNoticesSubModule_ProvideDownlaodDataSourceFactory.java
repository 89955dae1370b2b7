/*
 * Supplies an IDownloadDataSource to Dagger. get() fetches a DownloadRmDsImpl from
 * dataSourceProvider and passes it to DeliveryNoticesSubModule.provideDownlaodDataSource, which
 * returns it unchanged. A null result is rejected with a NullPointerException, so callers never
 * receive null from this factory.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryNoticesSubModule_ProvideDownlaodDataSourceFactory implements Factory<IDownloadDataSource> {
  private final DeliveryNoticesSubModule module;
  private final Provider<DownloadRmDsImpl> dataSourceProvider;

  public DeliveryNoticesSubModule_ProvideDownlaodDataSourceFactory(DeliveryNoticesSubModule module, Provider<DownloadRmDsImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IDownloadDataSource get() {
    return Preconditions.checkNotNull(
        module.provideDownlaodDataSource(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a fresh factory around the given module and provider. It is the same as calling the
   * public constructor.
   */
  public static Factory<IDownloadDataSource> create(DeliveryNoticesSubModule module, Provider<DownloadRmDsImpl> dataSourceProvider) {
    return new DeliveryNoticesSubModule_ProvideDownlaodDataSourceFactory(module, dataSourceProvider);
  }
}
