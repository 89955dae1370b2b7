/*
 * Produces an IDownloadDataSource by fetching a DownloadRmDsImpl from its provider and routing it
 * through ProductDetailModule.provideDownlaodDataSource, which returns the same object under the
 * interface type.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ProvideDownlaodDataSourceFactory
    implements Factory<IDownloadDataSource> {
  private final ProductDetailModule module;

  private final Provider<DownloadRmDsImpl> dataSourceProvider;

  public ProductDetailModule_ProvideDownlaodDataSourceFactory(
      ProductDetailModule module, Provider<DownloadRmDsImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IDownloadDataSource get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.provideDownlaodDataSource(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; both only store the arguments until get is called.
   */
  public static Factory<IDownloadDataSource> create(
      ProductDetailModule module, Provider<DownloadRmDsImpl> dataSourceProvider) {
    return new ProductDetailModule_ProvideDownlaodDataSourceFactory(module, dataSourceProvider);
  }
}
