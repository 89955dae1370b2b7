/*
 * Bridges OrderDetailModule to Factory so OrderDetailContract.View can be requested. get() passes
 * provideView's value through a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by OrderDetailModule; each get() asks the module again.
 */
public final class OrderDetailModule_ProvideViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    // A null view throws NullPointerException carrying this message rather than being handed on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory.
   */
  public static Factory<OrderDetailContract.View> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideViewFactory(module);
  }
}
