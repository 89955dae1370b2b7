/*
 * Supplies ChangePasswordContract.View by calling the stored ChangePasswordModule's
 * provideView$app_ralsavan_seller_proRelease on every get(). It has no other dependencies, and
 * create is a static wrapper around the constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvideView$app_ralsavan_seller_proReleaseFactory
    implements Factory<ChangePasswordContract.View> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_ProvideView$app_ralsavan_seller_proReleaseFactory(
      ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public ChangePasswordContract.View get() {
    // A null View from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordContract.View> create(ChangePasswordModule module) {
    return new ChangePasswordModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
