/*
 * Adapts DeliveryNoticesModule to Factory so the view can be requested on demand. get() forwards
 * to provideView and rejects null with NullPointerException.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryNoticesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the stored delivery-notices view, taking no providers since the view is a module field.
 */
public final class DeliveryNoticesModule_ProvideViewFactory implements Factory<DeliveryNoticesContract.View> {
  private final DeliveryNoticesModule module;

  public DeliveryNoticesModule_ProvideViewFactory(DeliveryNoticesModule module) {
    this.module = module;
  }

  public DeliveryNoticesContract.View get() {
    // Each call queries the module anew; the factory keeps no copy of the view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor.
   */
  public static Factory<DeliveryNoticesContract.View> create(DeliveryNoticesModule module) {
    return new DeliveryNoticesModule_ProvideViewFactory(module);
  }
}
