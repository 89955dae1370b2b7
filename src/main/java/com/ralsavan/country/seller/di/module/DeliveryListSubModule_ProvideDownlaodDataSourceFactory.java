/*
 * Supplies an IDownloadDataSource to Dagger. get() fetches a DownloadRmDsImpl from
 * dataSourceProvider and passes it into DeliveryListSubModule.provideDownlaodDataSource. Any null
 * that method returns is rejected with a NullPointerException. The factory keeps no state of its
 * own beyond the module and provider it was given.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryListSubModule_ProvideDownlaodDataSourceFactory implements Factory<IDownloadDataSource> {
  private final DeliveryListSubModule module;
  private final Provider<DownloadRmDsImpl> dataSourceProvider;

  public DeliveryListSubModule_ProvideDownlaodDataSourceFactory(DeliveryListSubModule module, Provider<DownloadRmDsImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IDownloadDataSource get() {
    return Preconditions.checkNotNull(
        module.provideDownlaodDataSource(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This returns a new factory on every call. Sharing one instance is left to whoever calls
   * create().
   */
  public static Factory<IDownloadDataSource> create(DeliveryListSubModule module, Provider<DownloadRmDsImpl> dataSourceProvider) {
    return new DeliveryListSubModule_ProvideDownlaodDataSourceFactory(module, dataSourceProvider);
  }
}
