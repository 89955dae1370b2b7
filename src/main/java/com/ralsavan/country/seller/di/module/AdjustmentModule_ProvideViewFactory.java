/*
 * Supplies AdjustmentContract.View to Dagger by asking the module on each get(); create() and the
 * constructor both just wrap the module.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.AdjustmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view stored in AdjustmentModule, taking no providers since the view is a module field.
 */
public final class AdjustmentModule_ProvideViewFactory implements Factory<AdjustmentContract.View> {
  /**
   * Held for the factory's life; get() calls provideView() on it each time rather than caching the
   * view.
   */
  private final AdjustmentModule module;

  public AdjustmentModule_ProvideViewFactory(AdjustmentModule module) {
    this.module = module;
  }

  @Override
  public AdjustmentContract.View get() {
    // Throws if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call.
   */
  public static Factory<AdjustmentContract.View> create(AdjustmentModule module) {
    return new AdjustmentModule_ProvideViewFactory(module);
  }
}
