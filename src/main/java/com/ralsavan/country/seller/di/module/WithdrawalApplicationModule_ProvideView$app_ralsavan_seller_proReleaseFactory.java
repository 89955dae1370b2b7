/*
 * Supplies WithdrawalApplicationContract.View from WithdrawalApplicationModule's argument-free
 * provideView$app_ralsavan_seller_proRelease. With no Provider dependency, the module passed at
 * construction is the only input.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WithdrawalApplicationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalApplicationModule_ProvideView$app_ralsavan_seller_proReleaseFactory
    implements Factory<WithdrawalApplicationContract.View> {
  /**
   * The only state. Each get() calls into it afresh, so nothing is cached between calls.
   */
  private final WithdrawalApplicationModule module;

  public WithdrawalApplicationModule_ProvideView$app_ralsavan_seller_proReleaseFactory(
      WithdrawalApplicationModule module) {
    this.module = module;
  }

  @Override
  public WithdrawalApplicationContract.View get() {
    // A null from module.provideView$app_ralsavan_seller_proRelease() throws NullPointerException,
    // so a null view is never injected.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, storing the module as given.
   */
  public static Factory<WithdrawalApplicationContract.View> create(
      WithdrawalApplicationModule module) {
    return new com.ralsavan.country.seller.di.module.WithdrawalApplicationModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
