/*
 * Supplies IPartnerDataSource by taking a PartnerRmDsImpl from its provider and passing it to
 * NewPartnerModule's providePartnerRmDs$app_ralsavan_seller_proRelease, then returning that
 * method's result as the interface. The call uses the module method's full name as written, suffix
 * included, so the two names must match exactly.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IPartnerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.PartnerRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewPartnerModule_ProvidePartnerRmDs$app_ralsavan_seller_proReleaseFactory implements Factory<IPartnerDataSource> {
  private final NewPartnerModule module;

  private final Provider<PartnerRmDsImpl> partnerRmDsImplProvider;

  public NewPartnerModule_ProvidePartnerRmDs$app_ralsavan_seller_proReleaseFactory(
      NewPartnerModule module, Provider<PartnerRmDsImpl> partnerRmDsImplProvider) {
    this.module = module;
    this.partnerRmDsImplProvider = partnerRmDsImplProvider;
  }

  @Override
  public IPartnerDataSource get() {
    // Each get asks the provider again; a null result from the module method throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePartnerRmDs$app_ralsavan_seller_proRelease(partnerRmDsImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPartnerDataSource> create(
      NewPartnerModule module, Provider<PartnerRmDsImpl> partnerRmDsImplProvider) {
    return new NewPartnerModule_ProvidePartnerRmDs$app_ralsavan_seller_proReleaseFactory(module, partnerRmDsImplProvider);
  }
}
