/*
 * Adapts CategorySelectionForProductPublishModule's provideView into a Factory so the injector can
 * request the view. The constructor or create wires in the module, and every get() reads through
 * it with a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CategorySelectionForProductPublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CategorySelectionForProductPublishContract.View from the module on each get().
 */
public final class CategorySelectionForProductPublishModule_ProvideViewFactory implements Factory<CategorySelectionForProductPublishContract.View> {
  /**
   * This is the factory's only state, and get() reads through it on every call.
   */
  private final CategorySelectionForProductPublishModule module;

  public CategorySelectionForProductPublishModule_ProvideViewFactory(CategorySelectionForProductPublishModule module) {
    this.module = module;
  }

  @Override
  public CategorySelectionForProductPublishContract.View get() {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message instead of returning.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategorySelectionForProductPublishContract.View> create(CategorySelectionForProductPublishModule module) {
    return new CategorySelectionForProductPublishModule_ProvideViewFactory(module);
  }
}
