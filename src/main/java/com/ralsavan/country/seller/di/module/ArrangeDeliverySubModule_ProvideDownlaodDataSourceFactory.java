/*
 * Supplies IDownloadDataSource to Dagger. get() obtains a DownloadRmDsImpl from dataSourceProvider
 * and sends it through ArrangeDeliverySubModule.provideDownlaodDataSource, which returns it
 * unchanged under the interface type.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArrangeDeliverySubModule_ProvideDownlaodDataSourceFactory implements Factory<IDownloadDataSource> {
  private final ArrangeDeliverySubModule module;

  private final Provider<DownloadRmDsImpl> dataSourceProvider;

  public ArrangeDeliverySubModule_ProvideDownlaodDataSourceFactory(
      ArrangeDeliverySubModule module, Provider<DownloadRmDsImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IDownloadDataSource get() {
    // A fresh provider lookup happens on each call, so sharing depends on how that provider is
    // scoped. checkNotNull turns a null from the module method into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
      module.provideDownlaodDataSource(dataSourceProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Just pairs the module with the provider. The data source is first requested when get() runs.
   */
  public static Factory<IDownloadDataSource> create(
      ArrangeDeliverySubModule module, Provider<DownloadRmDsImpl> dataSourceProvider) {
    return new ArrangeDeliverySubModule_ProvideDownlaodDataSourceFactory(module, dataSourceProvider);
  }
}
