/*
 * Adapts WarehouseListModule.provideView() to Dagger's Factory interface for
 * WarehouseListContract.View; the module is asked again on each get().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WarehouseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the stored warehouse-list view, taking no providers since the view is a module field.
 */
public final class WarehouseListModule_ProvideViewFactory implements Factory<WarehouseListContract.View> {
  private final WarehouseListModule module;

  public WarehouseListModule_ProvideViewFactory(WarehouseListModule module) {
    this.module = module;
  }

  public WarehouseListContract.View get() {
    // A null from the module throws NullPointerException with the message shown, so no null view
    // is injected.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call.
   */
  public static Factory<WarehouseListContract.View> create(WarehouseListModule module) {
    return new WarehouseListModule_ProvideViewFactory(module);
  }
}
