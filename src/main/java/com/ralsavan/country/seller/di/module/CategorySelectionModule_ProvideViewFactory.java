/*
 * Wraps CategorySelectionModule as a Factory of the view. The module is fixed at construction, and
 * each get() delegates to provideView and rejects null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CategorySelectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CategorySelectionContract.View from the module on each get().
 */
public final class CategorySelectionModule_ProvideViewFactory implements Factory<CategorySelectionContract.View> {
  private final CategorySelectionModule module;

  public CategorySelectionModule_ProvideViewFactory(CategorySelectionModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so two get() calls return the same view only if provideView does.
   */
  @Override
  public CategorySelectionContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; each call yields a new factory over the given module.
   */
  public static Factory<CategorySelectionContract.View> create(CategorySelectionModule module) {
    return new CategorySelectionModule_ProvideViewFactory(module);
  }
}
