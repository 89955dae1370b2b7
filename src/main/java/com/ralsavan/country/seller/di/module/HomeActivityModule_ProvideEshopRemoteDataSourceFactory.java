/*
 * Factory for the IEshopRemoteDataSource binding. Each get obtains an EShopRmDsImpl from the
 * injected provider and lets HomeActivityModule.provideEshopRemoteDataSource return it under the
 * interface type. It fails with NullPointerException if that result is null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideEshopRemoteDataSourceFactory implements Factory<IEshopRemoteDataSource> {
  private final HomeActivityModule module;
  /**
   * Supplies the concrete data source and is queried on every get, so this provider decides
   * whether instances are shared.
   */
  private final Provider<EShopRmDsImpl> eShopRmDsProvider;

  public HomeActivityModule_ProvideEshopRemoteDataSourceFactory(
      HomeActivityModule module,
      Provider<EShopRmDsImpl> eShopRmDsProvider) {
    this.module = module;
    this.eShopRmDsProvider = eShopRmDsProvider;
  }

  @Override
  public IEshopRemoteDataSource get() {
    return Preconditions.checkNotNull(
        module.provideEshopRemoteDataSource(eShopRmDsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<IEshopRemoteDataSource> create(
      HomeActivityModule module,
      Provider<EShopRmDsImpl> eShopRmDsProvider) {
    return new HomeActivityModule_ProvideEshopRemoteDataSourceFactory(module, eShopRmDsProvider);
  }
}
