/*
 * Supplies WalletRechargeContract.View through
 * WalletRechargeModule.provideView$app_ralsavan_seller_proRelease, which takes no arguments. The
 * view therefore depends only on the module instance held here.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WalletRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletRechargeModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<WalletRechargeContract.View> {
  private final WalletRechargeModule module;

  public WalletRechargeModule_ProvideView$app_ralsavan_seller_proReleaseFactory(
      WalletRechargeModule module) {  
    this.module = module;
  }

  @Override
  public WalletRechargeContract.View get() {  
    // The module is consulted on each get, and a null view throws NullPointerException with this
    // message at that point.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletRechargeContract.View> create(WalletRechargeModule module) {  
    return new WalletRechargeModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
