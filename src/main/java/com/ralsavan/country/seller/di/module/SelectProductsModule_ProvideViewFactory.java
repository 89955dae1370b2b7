/*
 * Lets Dagger obtain SelectProductsContract.View from SelectProductsModule through the Factory
 * interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectProductsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by SelectProductsModule; each get() asks the module again.
 */
public final class SelectProductsModule_ProvideViewFactory implements Factory<SelectProductsContract.View> {
  private final SelectProductsModule module;

  public SelectProductsModule_ProvideViewFactory(SelectProductsModule module) {
    this.module = module;
  }

  @Override
  public SelectProductsContract.View get() {
    // Preconditions.checkNotNull turns a null from provideView() into a NullPointerException
    // carrying the message shown, so no null view is injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; a new factory per call.
   */
  public static Factory<SelectProductsContract.View> create(SelectProductsModule module) {
    return new SelectProductsModule_ProvideViewFactory(module);
  }
}
