/*
 * Serves ProductManagementFragmentContract.View through Factory. The module captured at
 * construction is asked on every get(), and a null answer is rejected.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductManagementFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProductManagementFragmentContract.View from the module on each get().
 */
public final class ProductManagementSubModule_ProvideViewFactory implements Factory<ProductManagementFragmentContract.View> {
  /**
   * Stored as given, so a null module fails only when get() dereferences it.
   */
  private final ProductManagementSubModule module;

  public ProductManagementSubModule_ProvideViewFactory(ProductManagementSubModule module) {
    this.module = module;
  }

  @Override
  public ProductManagementFragmentContract.View get() {
    // Throws NullPointerException with this message if provideView yields null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductManagementFragmentContract.View> create(ProductManagementSubModule module) {
    return new ProductManagementSubModule_ProvideViewFactory(module);
  }
}
