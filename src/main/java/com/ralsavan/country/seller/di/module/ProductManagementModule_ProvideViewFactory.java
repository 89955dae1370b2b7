/*
 * Exposes ProductManagementModule's view through Factory by forwarding every get() to provideView
 * and throwing NullPointerException when it returns null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProductManagementContract.View from the module on each get().
 */
public final class ProductManagementModule_ProvideViewFactory implements Factory<ProductManagementContract.View> {
  /**
   * Final and the only state, so a factory always reads from the same module.
   */
  private final ProductManagementModule module;

  public ProductManagementModule_ProvideViewFactory(ProductManagementModule module) {
    this.module = module;
  }

  @Override
  public ProductManagementContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; each call builds a separate factory.
   */
  public static Factory<ProductManagementContract.View> create(ProductManagementModule module) {
    return new ProductManagementModule_ProvideViewFactory(module);
  }
}
