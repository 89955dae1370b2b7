/*
 * Lets the injector obtain OrderConfirmOrModifyContract.View through Factory. One module is bound
 * per factory instance, and its provideView result passes through a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderConfirmOrModifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by OrderConfirmOrModifyModule; each get() asks the module again.
 */
public final class OrderConfirmOrModifyModule_ProvideViewFactory implements Factory<OrderConfirmOrModifyContract.View> {
  private final OrderConfirmOrModifyModule module;

  public OrderConfirmOrModifyModule_ProvideViewFactory(OrderConfirmOrModifyModule module) {
    this.module = module;
  }

  @Override
  public OrderConfirmOrModifyContract.View get() {
    // Null is never returned: Preconditions.checkNotNull throws NullPointerException with this
    // message instead.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the new factory typed as Factory rather than as the concrete class.
   */
  public static Factory<OrderConfirmOrModifyContract.View> create(OrderConfirmOrModifyModule module) {
    return new OrderConfirmOrModifyModule_ProvideViewFactory(module);
  }
}
