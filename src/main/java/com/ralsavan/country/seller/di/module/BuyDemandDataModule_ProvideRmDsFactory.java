/*
 * Supplies IBuyDemandRemoteDataSource to Dagger. It fetches a BuyDemandRmDsImpl from its provider
 * and passes it through BuyDemandDataModule.provideRmDs, which returns the same object as the
 * interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IBuyDemandRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.BuyDemandRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyDemandDataModule_ProvideRmDsFactory implements Factory<IBuyDemandRemoteDataSource> {
  private final BuyDemandDataModule module;

  private final Provider<BuyDemandRmDsImpl> datasourceProvider;

  public BuyDemandDataModule_ProvideRmDsFactory(
      BuyDemandDataModule module, Provider<BuyDemandRmDsImpl> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public IBuyDemandRemoteDataSource get() {
    // Each call asks datasourceProvider again, so sharing depends on that provider's scope. A null
    // from provideRmDs throws NullPointerException with this message.
    return Preconditions.checkNotNull(
      module.provideRmDs(datasourceProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from its two inputs without resolving either.
   */
  public static Factory<IBuyDemandRemoteDataSource> create(
      BuyDemandDataModule module, Provider<BuyDemandRmDsImpl> datasourceProvider) {
    return new BuyDemandDataModule_ProvideRmDsFactory(module, datasourceProvider);
  }
}
