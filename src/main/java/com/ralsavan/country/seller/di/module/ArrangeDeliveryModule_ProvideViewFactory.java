/*
 * Hands ArrangeDeliveryContract.View to Dagger; each get() asks the module again and checks the
 * answer.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ArrangeDeliveryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the stored arrange-delivery view, taking no providers since the view is a module field.
 */
public final class ArrangeDeliveryModule_ProvideViewFactory implements Factory<ArrangeDeliveryContract.View> {
  private final ArrangeDeliveryModule module;

  public ArrangeDeliveryModule_ProvideViewFactory(ArrangeDeliveryModule module) {
    this.module = module;
  }

  /**
   * A null from provideView() raises a NullPointerException carrying the message below.
   */
  public ArrangeDeliveryContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; builds a new factory around the given module without checking the module
   * for null.
   */
  public static Factory<ArrangeDeliveryContract.View> create(ArrangeDeliveryModule module) {
    return new ArrangeDeliveryModule_ProvideViewFactory(module);
  }
}
