/*
 * Supplies IRegionDataSource by taking a RegionRmDsImpl from the provider and returning it through
 * NewCustomerModule.provideRegionDataSource unchanged, so injection sites asking for the interface
 * receive that class.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCustomerModule_ProvideRegionDataSourceFactory implements Factory<IRegionDataSource> {
  private final NewCustomerModule module;

  private final Provider<RegionRmDsImpl> dsProvider;

  public NewCustomerModule_ProvideRegionDataSourceFactory(
      NewCustomerModule module, Provider<RegionRmDsImpl> dsProvider) {
    this.module = module;
    this.dsProvider = dsProvider;
  }

  @Override
  public IRegionDataSource get() {
    // The provider is asked on every get, so whether callers share one RegionRmDsImpl depends on
    // how that class is scoped; null throws here.
    return Preconditions.checkNotNull(
        module.provideRegionDataSource(dsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegionDataSource> create(
      NewCustomerModule module, Provider<RegionRmDsImpl> dsProvider) {
    return new NewCustomerModule_ProvideRegionDataSourceFactory(module, dsProvider);
  }
}
