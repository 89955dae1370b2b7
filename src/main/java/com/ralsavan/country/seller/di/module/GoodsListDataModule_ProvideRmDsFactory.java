/*
 * Resolves IProductDataSource for the graph. get() takes a ProductRmDsImpl from the supplied
 * provider, passes it through GoodsListDataModule.provideRmDs and rejects a null result; create
 * only wraps the constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListDataModule_ProvideRmDsFactory implements Factory<IProductDataSource> {
  private final GoodsListDataModule module;

  /**
   * Queried on every get(); whether repeated calls share one ProductRmDsImpl depends on that
   * provider's binding.
   */
  private final Provider<ProductRmDsImpl> datasourceProvider;

  public GoodsListDataModule_ProvideRmDsFactory(
      GoodsListDataModule module, Provider<ProductRmDsImpl> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public IProductDataSource get() {
    // Throws NullPointerException with this message if provideRmDs returns null.
    return Preconditions.checkNotNull(
        module.provideRmDs(datasourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductDataSource> create(
      GoodsListDataModule module, Provider<ProductRmDsImpl> datasourceProvider) {
    return new GoodsListDataModule_ProvideRmDsFactory(module, datasourceProvider);
  }
}
