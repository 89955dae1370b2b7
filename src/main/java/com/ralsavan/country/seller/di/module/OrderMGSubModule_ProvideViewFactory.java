/*
 * Exposes OrderMGSubModule's OrderMGFragmentContract.View through Factory. get() forwards to the
 * module captured at construction and refuses null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderMGFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by OrderMGSubModule; each get() asks the module again.
 */
public final class OrderMGSubModule_ProvideViewFactory implements Factory<OrderMGFragmentContract.View> {
  /**
   * Final, so the factory never switches modules, and it is the only state held.
   */
  private final OrderMGSubModule module;

  public OrderMGSubModule_ProvideViewFactory(OrderMGSubModule module) {
    this.module = module;
  }

  @Override
  public OrderMGFragmentContract.View get() {
    // A null result becomes NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderMGFragmentContract.View> create(OrderMGSubModule module) {
    return new OrderMGSubModule_ProvideViewFactory(module);
  }
}
