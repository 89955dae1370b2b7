/*
 * Exposes the PartnerGroupContract.View held by a PartnerGroupModule as an injectable value, with
 * no dependency but the module instance given at construction.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PartnerGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerGroupModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<PartnerGroupContract.View> {
  private final PartnerGroupModule module;

  public PartnerGroupModule_ProvideView$app_ralsavan_seller_proReleaseFactory(PartnerGroupModule module) {
    this.module = module;
  }

  @Override
  public PartnerGroupContract.View get() {
    // Returns whatever view the module currently holds; if that view is null, checkNotNull throws
    // NullPointerException rather than letting null reach the injection site.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerGroupContract.View> create(PartnerGroupModule module) {
    return new PartnerGroupModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
