/*
 * Resolves IWarehouseRemoteDataSource for the graph. get() takes a WarehouseRmDsImpl from the
 * supplied provider, passes it through GoodsListDataModule.provideWarehouseRmDs and rejects a null
 * result; create only wraps the constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListDataModule_ProvideWarehouseRmDsFactory
    implements Factory<IWarehouseRemoteDataSource> {
  private final GoodsListDataModule module;

  /**
   * Queried on every get(); whether the same WarehouseRmDsImpl is returned each time depends on
   * how that provider is bound.
   */
  private final Provider<WarehouseRmDsImpl> datasourceProvider;

  public GoodsListDataModule_ProvideWarehouseRmDsFactory(
      GoodsListDataModule module, Provider<WarehouseRmDsImpl> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public IWarehouseRemoteDataSource get() {
    // Throws NullPointerException with this message if provideWarehouseRmDs returns null.
    return Preconditions.checkNotNull(
        module.provideWarehouseRmDs(datasourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWarehouseRemoteDataSource> create(
      GoodsListDataModule module, Provider<WarehouseRmDsImpl> datasourceProvider) {
    return new GoodsListDataModule_ProvideWarehouseRmDsFactory(module, datasourceProvider);
  }
}
