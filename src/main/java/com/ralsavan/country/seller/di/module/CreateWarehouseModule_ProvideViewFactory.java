/*
 * Exposes CreateWarehouseModule's provideView as a Factory: construction binds one module, and
 * get() forwards to it with a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CreateWarehouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view stored in CreateWarehouseModule, taking no providers since the view is a module field.
 */
public final class CreateWarehouseModule_ProvideViewFactory implements Factory<CreateWarehouseContract.View> {
  /**
   * Held for the factory's lifetime and stored without a null check, so a null module fails only
   * when get() dereferences it.
   */
  private final CreateWarehouseModule module;

  public CreateWarehouseModule_ProvideViewFactory(CreateWarehouseModule module) {
    this.module = module;
  }

  @Override
  public CreateWarehouseContract.View get() {
    // Throws if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory per call; instances share nothing.
   */
  public static Factory<CreateWarehouseContract.View> create(CreateWarehouseModule module) {
    return new CreateWarehouseModule_ProvideViewFactory(module);
  }
}
