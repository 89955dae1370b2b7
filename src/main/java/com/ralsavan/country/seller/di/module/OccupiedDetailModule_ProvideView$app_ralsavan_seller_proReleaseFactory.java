/*
 * Supplies OccupiedDetailContract.View by calling OccupiedDetailModule's
 * provideView$app_ralsavan_seller_proRelease on each get; no provider is held because the view
 * comes straight from the module.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OccupiedDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OccupiedDetailModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<OccupiedDetailContract.View> {
  private final OccupiedDetailModule module;

  public OccupiedDetailModule_ProvideView$app_ralsavan_seller_proReleaseFactory(OccupiedDetailModule module) {
    this.module = module;
  }

  @Override
  public OccupiedDetailContract.View get() {
    // If the module returns null, this throws NullPointerException before the view reaches any
    // injection site.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OccupiedDetailContract.View> create(OccupiedDetailModule module) {
    return new OccupiedDetailModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
