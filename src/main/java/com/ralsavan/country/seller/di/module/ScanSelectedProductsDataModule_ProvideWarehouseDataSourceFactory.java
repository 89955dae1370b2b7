/*
 * Yields IWarehouseRemoteDataSource. get() fetches a WarehouseRmDsImpl from imProvider, routes it
 * through provideWarehouseDataSource on the stored module, and returns it only when non-null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanSelectedProductsDataModule_ProvideWarehouseDataSourceFactory
    implements Factory<IWarehouseRemoteDataSource> {
  private final ScanSelectedProductsDataModule module;

  private final Provider<WarehouseRmDsImpl> imProvider;

  public ScanSelectedProductsDataModule_ProvideWarehouseDataSourceFactory(
      ScanSelectedProductsDataModule module, Provider<WarehouseRmDsImpl> imProvider) {
    this.module = module;
    this.imProvider = imProvider;
  }

  @Override
  public IWarehouseRemoteDataSource get() {
    // A null result raises a NullPointerException with the message below, so a missing data source
    // fails at lookup instead of reaching the object that needs it. Each get() repeats the
    // provider call.
    return Preconditions.checkNotNull(
        module.provideWarehouseDataSource(imProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWarehouseRemoteDataSource> create(
      ScanSelectedProductsDataModule module, Provider<WarehouseRmDsImpl> imProvider) {
    return new ScanSelectedProductsDataModule_ProvideWarehouseDataSourceFactory(module, imProvider);
  }
}
