/*
 * Exposes DeliveryNoticesSubModule's fragment view as a Factory. The module is captured at
 * construction, and every get() delegates to provideView behind a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryNoticesFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the fragment view stored in DeliveryNoticesSubModule, taking no providers since the view is a module
 * field.
 */
public final class DeliveryNoticesSubModule_ProvideViewFactory implements Factory<DeliveryNoticesFragmentContract.View> {
  /**
   * Stored as the constructor receives it, with no null check, so a null module would surface as
   * NullPointerException on the first get().
   */
  private final DeliveryNoticesSubModule module;

  public DeliveryNoticesSubModule_ProvideViewFactory(DeliveryNoticesSubModule module) {
    this.module = module;
  }

  @Override
  public DeliveryNoticesFragmentContract.View get() {
    // Throws if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory per call.
   */
  public static Factory<DeliveryNoticesFragmentContract.View> create(DeliveryNoticesSubModule module) {
    return new DeliveryNoticesSubModule_ProvideViewFactory(module);
  }
}
