package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an IRegionDataSource to Dagger. get() takes a RegionRmDsImpl from repProvider and hands
 * it to EditDeliveryAddressDataModule.provideFuncRepo, which returns that same object. A null
 * result throws a NullPointerException with a fixed message.
 */
public final class EditDeliveryAddressDataModule_ProvideFuncRepoFactory implements Factory<IRegionDataSource> {
  private final EditDeliveryAddressDataModule module;
  private final Provider<RegionRmDsImpl> repProvider;

  public EditDeliveryAddressDataModule_ProvideFuncRepoFactory(EditDeliveryAddressDataModule module, Provider<RegionRmDsImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public IRegionDataSource get() {
    // The module method only passes its argument through, so failure here means repProvider
    // produced null.
    return Preconditions.checkNotNull(
        module.provideFuncRepo(repProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegionDataSource> create(EditDeliveryAddressDataModule module, Provider<RegionRmDsImpl> repProvider) {
    return new EditDeliveryAddressDataModule_ProvideFuncRepoFactory(module, repProvider);
  }
}
