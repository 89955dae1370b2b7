/*
 * Supplies OfflineRechargeContract.View by returning whatever the module's
 * provideView$app_ralsavan_seller_proRelease method yields.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OfflineRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineRechargeModule_ProvideView$app_ralsavan_seller_proReleaseFactory
    implements Factory<OfflineRechargeContract.View> {
  private final OfflineRechargeModule module;

  public OfflineRechargeModule_ProvideView$app_ralsavan_seller_proReleaseFactory(
      OfflineRechargeModule module) {
    this.module = module;
  }

  @Override
  public OfflineRechargeContract.View get() {
    // The view depends on nothing but the module, so no provider is involved; a null result throws
    // a NullPointerException with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineRechargeContract.View> create(
      OfflineRechargeModule module) {
    return new OfflineRechargeModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
