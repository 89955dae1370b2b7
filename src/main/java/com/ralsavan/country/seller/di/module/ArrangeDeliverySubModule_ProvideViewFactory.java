/*
 * Lets Dagger obtain the delivery fragment's view through the Factory interface. Every get()
 * delegates to the sub-module and checks the result, and nothing is cached.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ArrangeDeliveryFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the fragment view stored in ArrangeDeliverySubModule, taking no providers since the view is a module
 * field.
 */
public final class ArrangeDeliverySubModule_ProvideViewFactory implements Factory<ArrangeDeliveryFragmentContract.View> {
  /**
   * Stored as given; a null module only shows up as a NullPointerException on the first get().
   */
  private final ArrangeDeliverySubModule module;

  public ArrangeDeliverySubModule_ProvideViewFactory(ArrangeDeliverySubModule module) {
    this.module = module;
  }

  @Override
  public ArrangeDeliveryFragmentContract.View get() {
    // Throws if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the public constructor.
   */
  public static Factory<ArrangeDeliveryFragmentContract.View> create(ArrangeDeliverySubModule module) {
    return new ArrangeDeliverySubModule_ProvideViewFactory(module);
  }
}
