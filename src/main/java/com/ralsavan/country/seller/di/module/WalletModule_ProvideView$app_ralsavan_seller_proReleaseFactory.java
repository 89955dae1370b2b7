/*
 * Supplies WalletContract.View by asking WalletModule.provideView$app_ralsavan_seller_proRelease,
 * which needs no other bindings, so only the module reference is kept.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<WalletContract.View> {
  private final WalletModule module;

  public WalletModule_ProvideView$app_ralsavan_seller_proReleaseFactory(WalletModule module) {  
    this.module = module;
  }

  @Override
  public WalletContract.View get() {  
    // Each get repeats the module call and throws NullPointerException with this message if it
    // returns null.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletContract.View> create(WalletModule module) {  
    return new WalletModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
