/*
 * Serves DeliveryListModule's view through the Factory interface, forwarding each get() to
 * provideView with a null guard. Instances come from the constructor or create.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the stored delivery-list view, taking no providers since the view is a module field.
 */
public final class DeliveryListModule_ProvideViewFactory implements Factory<DeliveryListContract.View> {
  private final DeliveryListModule module;

  public DeliveryListModule_ProvideViewFactory(DeliveryListModule module) {
    this.module = module;
  }

  public DeliveryListContract.View get() {
    // Nothing is cached, so each call reflects what provideView returns at that moment; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliveryListContract.View> create(DeliveryListModule module) {
    return new DeliveryListModule_ProvideViewFactory(module);
  }
}
