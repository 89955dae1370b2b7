/*
 * Gives Dagger an ICategoryReposity. get() obtains a CategoryRepImpl from reposityProvider and
 * routes it through CategoryDataModule.provideRep, which returns the same object typed as the
 * repository interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ICategoryReposity;
import com.ralsavan.country.seller.data.repository.impl.CategoryRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryDataModule_ProvideRepFactory implements Factory<ICategoryReposity> {
  private final CategoryDataModule module;

  private final Provider<CategoryRepImpl> reposityProvider;

  public CategoryDataModule_ProvideRepFactory(
      CategoryDataModule module, Provider<CategoryRepImpl> reposityProvider) {
    this.module = module;
    this.reposityProvider = reposityProvider;
  }

  @Override
  public ICategoryReposity get() {
    // A new provider lookup runs on each call, so whether the repository is shared depends on that
    // provider's scope. A null from provideRep becomes a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
      module.provideRep(reposityProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both arguments. Nothing is built until get().
   */
  public static Factory<ICategoryReposity> create(
      CategoryDataModule module, Provider<CategoryRepImpl> reposityProvider) {
    return new CategoryDataModule_ProvideRepFactory(module, reposityProvider);
  }
}
