/*
 * Serves OrderDeliveryContract.View through Factory by delegating to the module bound at
 * construction, with a null guard on the result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderDeliveryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by OrderDeliveryModule; each get() asks the module again.
 */
public final class OrderDeliveryModule_ProvideViewFactory implements Factory<OrderDeliveryContract.View> {
  /**
   * Stored without a null check, so a null module fails only when get() runs.
   */
  private final OrderDeliveryModule module;

  public OrderDeliveryModule_ProvideViewFactory(OrderDeliveryModule module) {
    this.module = module;
  }

  @Override
  public OrderDeliveryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the new factory typed as Factory.
   */
  public static Factory<OrderDeliveryContract.View> create(OrderDeliveryModule module) {
    return new OrderDeliveryModule_ProvideViewFactory(module);
  }
}
