/*
 * Supplies ICategoryDataSource to Dagger. It asks datasourceProvider for a CategoryRmDsImpl and
 * passes it through CategoryDataModule.provideRmDs, which returns that object under the interface
 * type.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ICategoryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CategoryRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryDataModule_ProvideRmDsFactory implements Factory<ICategoryDataSource> {
  private final CategoryDataModule module;

  private final Provider<CategoryRmDsImpl> datasourceProvider;

  public CategoryDataModule_ProvideRmDsFactory(
      CategoryDataModule module, Provider<CategoryRmDsImpl> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ICategoryDataSource get() {
    // datasourceProvider is queried on every get(), so repeated calls share one data source only
    // if that provider is scoped. A null from provideRmDs is rejected with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
      module.provideRmDs(datasourceProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory from module and provider without resolving the data source yet.
   */
  public static Factory<ICategoryDataSource> create(
      CategoryDataModule module, Provider<CategoryRmDsImpl> datasourceProvider) {
    return new CategoryDataModule_ProvideRmDsFactory(module, datasourceProvider);
  }
}
