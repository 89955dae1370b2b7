/*
 * Wraps OrderMGModule as a Factory of OrderMGContract.View. The module is fixed at construction,
 * and provideView's result is null-checked on each get().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderMGContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by OrderMGModule; each get() asks the module again.
 */
public final class OrderMGModule_ProvideViewFactory implements Factory<OrderMGContract.View> {
  private final OrderMGModule module;

  public OrderMGModule_ProvideViewFactory(OrderMGModule module) {
    this.module = module;
  }

  @Override
  public OrderMGContract.View get() {
    // Throws NullPointerException with this message if provideView yields null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a separate factory on each call.
   */
  public static Factory<OrderMGContract.View> create(OrderMGModule module) {
    return new OrderMGModule_ProvideViewFactory(module);
  }
}
