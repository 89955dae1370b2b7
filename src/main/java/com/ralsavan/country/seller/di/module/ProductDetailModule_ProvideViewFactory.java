/*
 * Bridges ProductDetailModule to Factory. One module is bound per instance, and get() returns its
 * provideView result after a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProductDetailContract.View from the module on each get().
 */
public final class ProductDetailModule_ProvideViewFactory implements Factory<ProductDetailContract.View> {
  private final ProductDetailModule module;

  public ProductDetailModule_ProvideViewFactory(ProductDetailModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailContract.View get() {
    // Nothing is memoized; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, typed as Factory.
   */
  public static Factory<ProductDetailContract.View> create(ProductDetailModule module) {
    return new ProductDetailModule_ProvideViewFactory(module);
  }
}
