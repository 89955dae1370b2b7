/*
 * Supplies IAssetsDataSource to Dagger. get() obtains an AssetsRmDsImpl from its provider and
 * passes it through AssetsDataModule's suffixed provideRmDs method, which decides what object is
 * returned under the interface type.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory implements Factory<IAssetsDataSource> {
  private final AssetsDataModule module;

  private final Provider<AssetsRmDsImpl> dataSourceProvider;

  public AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory(
      AssetsDataModule module, Provider<AssetsRmDsImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IAssetsDataSource get() {
    // The provider is queried on every get(), so whether the data source is shared follows that
    // provider's scope. A null from the module method is turned into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
      module.provideRmDs$app_ralsavan_seller_proRelease(dataSourceProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and provider. Nothing is created here.
   */
  public static Factory<IAssetsDataSource> create(
      AssetsDataModule module, Provider<AssetsRmDsImpl> dataSourceProvider) {
    return new AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory(module, dataSourceProvider);
  }
}
