/*
 * Adapts StockListModule.provideView() to Dagger's Factory interface for StockListContract.View;
 * the module is asked again on every get().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.StockListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the stored stock-list view, taking no providers since the view is a module field.
 */
public final class StockListModule_ProvideViewFactory implements Factory<StockListContract.View> {
  private final StockListModule module;

  public StockListModule_ProvideViewFactory(StockListModule module) {
    this.module = module;
  }

  public StockListContract.View get() {
    // A null from the module throws NullPointerException with the message shown instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call.
   */
  public static Factory<StockListContract.View> create(StockListModule module) {
    return new StockListModule_ProvideViewFactory(module);
  }
}
