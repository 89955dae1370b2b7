/*
 * Supplies IOrderMGDataSource by getting an OrderMGRmDsImpl from a provider and passing it through
 * OrderDataModule's provideRmDs.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IOrderMGDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDataModule_ProvideRmDsFactory
    implements Factory<IOrderMGDataSource> {
  private final OrderDataModule module;

  private final Provider<OrderMGRmDsImpl> orderMGRmDsProvider;

  public OrderDataModule_ProvideRmDsFactory(
      OrderDataModule module, Provider<OrderMGRmDsImpl> orderMGRmDsProvider) {
    this.module = module;
    this.orderMGRmDsProvider = orderMGRmDsProvider;
  }

  @Override
  public IOrderMGDataSource get() {
    // provideRmDs returns its argument, so this yields the provider's object itself; null makes
    // checkNotNull throw with the message below.
    return Preconditions.checkNotNull(
        module.provideRmDs(orderMGRmDsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IOrderMGDataSource> create(
      OrderDataModule module, Provider<OrderMGRmDsImpl> orderMGRmDsProvider) {
    return new OrderDataModule_ProvideRmDsFactory(module, orderMGRmDsProvider);
  }
}
