/*
 * Supplies ISearchReposity by drawing a SearchRepImpl from repProvider, passing it to
 * ProductsListModule.provideCatRepo, and rejecting a null result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ISearchReposity;
import com.ralsavan.country.seller.data.repository.impl.SearchRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsListModule_ProvideCatRepoFactory implements Factory<ISearchReposity> {
  private final ProductsListModule module;

  private final Provider<SearchRepImpl> repProvider;

  public ProductsListModule_ProvideCatRepoFactory(
      ProductsListModule module, Provider<SearchRepImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public ISearchReposity get() {
    // The module method returns its argument unchanged, so the object from repProvider is what
    // callers get; null causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCatRepo(repProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<ISearchReposity> create(
      ProductsListModule module, Provider<SearchRepImpl> repProvider) {
    return new ProductsListModule_ProvideCatRepoFactory(module, repProvider);
  }
}
