/*
 * Supplies WalletMainContract.View from
 * WalletMainModule.provideView$app_ralsavan_seller_proRelease, a call that takes no dependencies,
 * so this factory holds only the module.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WalletMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletMainModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<WalletMainContract.View> {
  private final WalletMainModule module;

  public WalletMainModule_ProvideView$app_ralsavan_seller_proReleaseFactory(
      WalletMainModule module) {  
    this.module = module;
  }

  @Override
  public WalletMainContract.View get() {  
    // The module is asked on every get call, and a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletMainContract.View> create(WalletMainModule module) {  
    return new WalletMainModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
