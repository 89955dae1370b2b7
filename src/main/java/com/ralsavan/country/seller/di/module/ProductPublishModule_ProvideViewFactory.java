/*
 * Wraps ProductPublishModule as a Factory of ProductPublishContract.View, delegating each get() to
 * provideView behind a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductPublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProductPublishContract.View from the module on each get().
 */
public final class ProductPublishModule_ProvideViewFactory implements Factory<ProductPublishContract.View> {
  private final ProductPublishModule module;

  public ProductPublishModule_ProvideViewFactory(ProductPublishModule module) {
    this.module = module;
  }

  @Override
  public ProductPublishContract.View get() {
    // Nothing is cached, and a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory typed as Factory.
   */
  public static Factory<ProductPublishContract.View> create(ProductPublishModule module) {
    return new ProductPublishModule_ProvideViewFactory(module);
  }
}
