/*
 * Supplies an IPartnerGroupDataSource by taking a PartnerGroupRmDsImpl from the injected provider
 * and passing it through the module's providePartnerGroupRmDs$app_ralsavan_seller_proRelease
 * method. The constructor and the static create method only store the module and the provider, so
 * no lookup happens until get runs.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IPartnerGroupDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.PartnerGroupRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerGroupModule_ProvidePartnerGroupRmDs$app_ralsavan_seller_proReleaseFactory implements Factory<IPartnerGroupDataSource> {
  private final PartnerGroupModule module;

  /**
   * This provider is queried again on every get call, so whether callers share one data source
   * depends on how this provider is scoped.
   */
  private final Provider<PartnerGroupRmDsImpl> partnerGroupRmDsImplProvider;

  public PartnerGroupModule_ProvidePartnerGroupRmDs$app_ralsavan_seller_proReleaseFactory(PartnerGroupModule module, Provider<PartnerGroupRmDsImpl> partnerGroupRmDsImplProvider) {
    this.module = module;
    this.partnerGroupRmDsImplProvider = partnerGroupRmDsImplProvider;
  }

  @Override
  public IPartnerGroupDataSource get() {
    // The module's result is returned unchanged when it is non-null; a null result throws
    // NullPointerException with the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.providePartnerGroupRmDs$app_ralsavan_seller_proRelease(partnerGroupRmDsImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPartnerGroupDataSource> create(PartnerGroupModule module, Provider<PartnerGroupRmDsImpl> partnerGroupRmDsImplProvider) {
    return new PartnerGroupModule_ProvidePartnerGroupRmDs$app_ralsavan_seller_proReleaseFactory(module, partnerGroupRmDsImplProvider);
  }
}
