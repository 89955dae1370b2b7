/*
 * Returns the ProductKeywordContract.View stored in a ProductKeywordModule, reading it through
 * provideViews on every get and failing with a NullPointerException if it is null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductKeywordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductKeywordModule_ProvideViewsFactory
    implements Factory<ProductKeywordContract.View> {
  private final ProductKeywordModule module;

  /**
   * No provider is needed because the view comes from module state, not from other bindings.
   */
  public ProductKeywordModule_ProvideViewsFactory(ProductKeywordModule module) {
    this.module = module;
  }

  @Override
  public ProductKeywordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideViews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductKeywordContract.View> create(ProductKeywordModule module) {
    return new ProductKeywordModule_ProvideViewsFactory(module);
  }
}
