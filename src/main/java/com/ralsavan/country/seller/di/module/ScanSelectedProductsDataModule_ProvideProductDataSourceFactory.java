/*
 * Supplies IProductDataSource. Each get() takes a ProductRmDsImpl from imProvider, passes it
 * through provideProductDataSource on the stored ScanSelectedProductsDataModule, and returns the
 * result after a non-null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanSelectedProductsDataModule_ProvideProductDataSourceFactory
    implements Factory<IProductDataSource> {
  private final ScanSelectedProductsDataModule module;

  private final Provider<ProductRmDsImpl> imProvider;

  public ScanSelectedProductsDataModule_ProvideProductDataSourceFactory(
      ScanSelectedProductsDataModule module, Provider<ProductRmDsImpl> imProvider) {
    this.module = module;
    this.imProvider = imProvider;
  }

  @Override
  public IProductDataSource get() {
    // If the module method returns null, the check throws a NullPointerException with the message
    // below. The factory caches nothing, so every get() asks imProvider anew.
    return Preconditions.checkNotNull(
        module.provideProductDataSource(imProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductDataSource> create(
      ScanSelectedProductsDataModule module, Provider<ProductRmDsImpl> imProvider) {
    return new ScanSelectedProductsDataModule_ProvideProductDataSourceFactory(module, imProvider);
  }
}
