/*
 * Exposes the PartnerListContract.View stored in a PartnerListModule as an injectable value; the
 * factory needs only that module instance.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PartnerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerListModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<PartnerListContract.View> {
  private final PartnerListModule module;

  public PartnerListModule_ProvideView$app_ralsavan_seller_proReleaseFactory(PartnerListModule module) {
    this.module = module;
  }

  @Override
  public PartnerListContract.View get() {
    // Hands back the module's view as is; a null view makes checkNotNull throw
    // NullPointerException rather than inject null.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerListContract.View> create(PartnerListModule module) {
    return new PartnerListModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
