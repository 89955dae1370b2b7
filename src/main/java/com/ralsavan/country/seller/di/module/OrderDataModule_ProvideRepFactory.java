/*
 * Supplies IOrderMGReposity by taking an OrderMGReposityImpl from reposityProvider and returning
 * it through OrderDataModule's provideRep.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.data.repository.impl.OrderMGReposityImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDataModule_ProvideRepFactory implements Factory<IOrderMGReposity> {
  private final OrderDataModule module;

  private final Provider<OrderMGReposityImpl> reposityProvider;

  public OrderDataModule_ProvideRepFactory(
      OrderDataModule module, Provider<OrderMGReposityImpl> reposityProvider) {
    this.module = module;
    this.reposityProvider = reposityProvider;
  }

  @Override
  public IOrderMGReposity get() {
    // The provider is called on every get(), so reuse of one repository depends on its scope; a
    // null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRep(reposityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IOrderMGReposity> create(
      OrderDataModule module, Provider<OrderMGReposityImpl> reposityProvider) {
    return new OrderDataModule_ProvideRepFactory(module, reposityProvider);
  }
}
