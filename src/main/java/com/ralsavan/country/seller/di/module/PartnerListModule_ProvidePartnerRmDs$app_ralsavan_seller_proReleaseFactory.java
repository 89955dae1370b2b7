/*
 * Supplies an IPartnerDataSource for the partner list by taking a PartnerRmDsImpl from the
 * injected provider and routing it through the module's
 * providePartnerRmDs$app_ralsavan_seller_proRelease method. Construction only records the module
 * and provider; the lookup is deferred to get.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IPartnerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.PartnerRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerListModule_ProvidePartnerRmDs$app_ralsavan_seller_proReleaseFactory implements Factory<IPartnerDataSource> {
  private final PartnerListModule module;

  private final Provider<PartnerRmDsImpl> partnerRmDsImplProvider;

  public PartnerListModule_ProvidePartnerRmDs$app_ralsavan_seller_proReleaseFactory(PartnerListModule module, Provider<PartnerRmDsImpl> partnerRmDsImplProvider) {
    this.module = module;
    this.partnerRmDsImplProvider = partnerRmDsImplProvider;
  }

  @Override
  public IPartnerDataSource get() {
    // Each call pulls from partnerRmDsImplProvider again and reruns the module method; a null
    // result becomes a NullPointerException with the message below instead of a null dependency.
    return Preconditions.checkNotNull(
        module.providePartnerRmDs$app_ralsavan_seller_proRelease(partnerRmDsImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPartnerDataSource> create(PartnerListModule module, Provider<PartnerRmDsImpl> partnerRmDsImplProvider) {
    return new PartnerListModule_ProvidePartnerRmDs$app_ralsavan_seller_proReleaseFactory(module, partnerRmDsImplProvider);
  }
}
