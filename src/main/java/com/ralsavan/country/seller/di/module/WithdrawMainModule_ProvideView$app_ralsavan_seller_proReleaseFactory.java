/*
 * Supplies WithdrawMainContract.View from the argument-free
 * WithdrawMainModule.provideView$app_ralsavan_seller_proRelease. With no Provider dependency,
 * get() reads only from the module passed at construction.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WithdrawMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawMainModule_ProvideView$app_ralsavan_seller_proReleaseFactory
    implements Factory<WithdrawMainContract.View> {
  /**
   * The only state. Every get() delegates to it, so repeated calls return whatever that module
   * method yields each time.
   */
  private final WithdrawMainModule module;

  public WithdrawMainModule_ProvideView$app_ralsavan_seller_proReleaseFactory(
      WithdrawMainModule module) {
    this.module = module;
  }

  @Override
  public WithdrawMainContract.View get() {
    // A null from module.provideView$app_ralsavan_seller_proRelease() throws NullPointerException,
    // so a null view is never injected.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<WithdrawMainContract.View> create(WithdrawMainModule module) {
    return new com.ralsavan.country.seller.di.module.WithdrawMainModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
