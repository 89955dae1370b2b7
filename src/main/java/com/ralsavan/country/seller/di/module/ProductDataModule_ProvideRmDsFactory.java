/*
 * Supplies an IProductDataSource on demand: get pulls a ProductRmDsImpl from the held provider,
 * passes it through ProductDataModule.provideRmDs, and rejects a null result with a
 * NullPointerException carrying a fixed message.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDataModule_ProvideRmDsFactory implements Factory<IProductDataSource> {
  private final ProductDataModule module;

  private final Provider<ProductRmDsImpl> datasourceProvider;

  public ProductDataModule_ProvideRmDsFactory(
      ProductDataModule module, Provider<ProductRmDsImpl> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public IProductDataSource get() {
    // The provider is asked on each get call, so whether the same instance comes back depends on
    // that provider's own scoping.
    return Preconditions.checkNotNull(
        module.provideRmDs(datasourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductDataSource> create(
      ProductDataModule module, Provider<ProductRmDsImpl> datasourceProvider) {
    return new ProductDataModule_ProvideRmDsFactory(module, datasourceProvider);
  }
}
