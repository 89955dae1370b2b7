/*
 * Produces an IDownloadDataSource for this module's graph: get fetches a DownloadRmDsImpl from
 * dataSourceProvider, passes it to ProductManagementSubModule.provideDownlaodDataSource, and
 * returns that object after confirming it is not null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductManagementSubModule_ProvideDownlaodDataSourceFactory
    implements Factory<IDownloadDataSource> {
  private final ProductManagementSubModule module;

  private final Provider<DownloadRmDsImpl> dataSourceProvider;

  public ProductManagementSubModule_ProvideDownlaodDataSourceFactory(
      ProductManagementSubModule module, Provider<DownloadRmDsImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IDownloadDataSource get() {
    // A null from the module method raises a NullPointerException with the fixed message; the
    // provider is consulted afresh on each call.
    return Preconditions.checkNotNull(
        module.provideDownlaodDataSource(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; no work happens until get.
   */
  public static Factory<IDownloadDataSource> create(
      ProductManagementSubModule module, Provider<DownloadRmDsImpl> dataSourceProvider) {
    return new ProductManagementSubModule_ProvideDownlaodDataSourceFactory(
        module, dataSourceProvider);
  }
}
