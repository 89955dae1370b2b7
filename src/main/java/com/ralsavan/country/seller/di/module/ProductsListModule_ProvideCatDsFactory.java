/*
 * Supplies ISearchInfoDataSource: get takes a SearchRmDsImpl from rmDsProvider, passes it through
 * ProductsListModule.provideCatDs, and returns it after a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ISearchInfoDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.SearchRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsListModule_ProvideCatDsFactory implements Factory<ISearchInfoDataSource> {
  private final ProductsListModule module;

  private final Provider<SearchRmDsImpl> rmDsProvider;

  public ProductsListModule_ProvideCatDsFactory(
      ProductsListModule module, Provider<SearchRmDsImpl> rmDsProvider) {
    this.module = module;
    this.rmDsProvider = rmDsProvider;
  }

  @Override
  public ISearchInfoDataSource get() {
    // A null from provideCatDs throws a NullPointerException with the message below; the provider
    // is asked again on every get, with no caching here.
    return Preconditions.checkNotNull(
        module.provideCatDs(rmDsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static Factory<ISearchInfoDataSource> create(
      ProductsListModule module, Provider<SearchRmDsImpl> rmDsProvider) {
    return new ProductsListModule_ProvideCatDsFactory(module, rmDsProvider);
  }
}
