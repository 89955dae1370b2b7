/*
 * Supplies IProductDataSource by getting a ProductRmDsImpl from a provider and returning it
 * through OrderDataModule's provideProductsRmDs.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDataModule_ProvideProductsRmDsFactory
    implements Factory<IProductDataSource> {
  private final OrderDataModule module;

  /**
   * Despite its name, this yields ProductRmDsImpl, not an order data source.
   */
  private final Provider<ProductRmDsImpl> orderMGRmDsProvider;

  public OrderDataModule_ProvideProductsRmDsFactory(
      OrderDataModule module, Provider<ProductRmDsImpl> orderMGRmDsProvider) {
    this.module = module;
    this.orderMGRmDsProvider = orderMGRmDsProvider;
  }

  @Override
  public IProductDataSource get() {
    // The implementation is fetched anew per get(); a null from the module makes checkNotNull
    // throw with the message below.
    return Preconditions.checkNotNull(
        module.provideProductsRmDs(orderMGRmDsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProductDataSource> create(
      OrderDataModule module, Provider<ProductRmDsImpl> orderMGRmDsProvider) {
    return new OrderDataModule_ProvideProductsRmDsFactory(module, orderMGRmDsProvider);
  }
}
