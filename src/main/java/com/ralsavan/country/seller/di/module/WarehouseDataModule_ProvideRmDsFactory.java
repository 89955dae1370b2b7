/*
 * Supplies IWarehouseRemoteDataSource by taking a WarehouseRmDsImpl from datasourceProvider and
 * passing it to WarehouseDataModule.provideRmDs, which returns it unchanged. Construction and
 * create only store references, and the provider is queried on each get.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WarehouseDataModule_ProvideRmDsFactory implements Factory<IWarehouseRemoteDataSource> {
  private final WarehouseDataModule module;

  private final Provider<WarehouseRmDsImpl> datasourceProvider;

  public WarehouseDataModule_ProvideRmDsFactory(
      WarehouseDataModule module,
      Provider<WarehouseRmDsImpl> datasourceProvider) {  
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public IWarehouseRemoteDataSource get() {  
    // provideRmDs returns its argument as is, so a null here can only come from
    // datasourceProvider. In that case checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRmDs(datasourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWarehouseRemoteDataSource> create(WarehouseDataModule module, Provider<WarehouseRmDsImpl> datasourceProvider) {  
    return new WarehouseDataModule_ProvideRmDsFactory(module, datasourceProvider);
  }
}
