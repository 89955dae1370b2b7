/*
 * Makes DeliveryListSubModule's fragment view obtainable through Factory. The constructor binds
 * the module, and each get() calls provideView and null-checks the result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryListFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the fragment view stored in DeliveryListSubModule, taking no providers since the view is a module
 * field.
 */
public final class DeliveryListSubModule_ProvideViewFactory implements Factory<DeliveryListFragmentContract.View> {
  /**
   * This is the only state, and it is final, so one factory always reads from the same module.
   */
  private final DeliveryListSubModule module;

  public DeliveryListSubModule_ProvideViewFactory(DeliveryListSubModule module) {
    this.module = module;
  }

  @Override
  public DeliveryListFragmentContract.View get() {
    // Throws if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module in a new factory on each call.
   */
  public static Factory<DeliveryListFragmentContract.View> create(DeliveryListSubModule module) {
    return new DeliveryListSubModule_ProvideViewFactory(module);
  }
}
