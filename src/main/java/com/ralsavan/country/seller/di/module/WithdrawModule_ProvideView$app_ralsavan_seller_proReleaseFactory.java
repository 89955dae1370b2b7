/*
 * Supplies WithdrawContract.View from WithdrawModule's argument-free
 * provideView$app_ralsavan_seller_proRelease, so the module passed at construction is the only
 * input.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawModule_ProvideView$app_ralsavan_seller_proReleaseFactory
    implements Factory<WithdrawContract.View> {
  /**
   * The only state. Every get() delegates to it, with no caching in between.
   */
  private final WithdrawModule module;

  public WithdrawModule_ProvideView$app_ralsavan_seller_proReleaseFactory(WithdrawModule module) {
    this.module = module;
  }

  @Override
  public WithdrawContract.View get() {
    // A null from module.provideView$app_ralsavan_seller_proRelease() throws NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor, storing the module as given.
   */
  public static Factory<WithdrawContract.View> create(WithdrawModule module) {
    return new com.ralsavan.country.seller.di.module.WithdrawModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
