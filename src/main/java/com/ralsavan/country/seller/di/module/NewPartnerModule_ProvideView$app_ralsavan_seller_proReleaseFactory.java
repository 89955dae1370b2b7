/*
 * Supplies NewPartnerContract.View by calling NewPartnerModule's
 * provideView$app_ralsavan_seller_proRelease on each get; the view comes from the module itself,
 * so no provider is held.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.NewPartnerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPartnerModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<NewPartnerContract.View> {
  private final NewPartnerModule module;

  public NewPartnerModule_ProvideView$app_ralsavan_seller_proReleaseFactory(NewPartnerModule module) {
    this.module = module;
  }

  @Override
  public NewPartnerContract.View get() {
    // A null view from the module throws NullPointerException here rather than at the injection
    // site.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewPartnerContract.View> create(NewPartnerModule module) {
    return new NewPartnerModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
