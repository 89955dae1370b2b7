/*
 * Supplies WalletActivateContract.View by calling the module's
 * provideView$app_ralsavan_seller_proRelease with no arguments. The view therefore comes from the
 * WalletActivateModule instance rather than from another provider.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WalletActivateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletActivateModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<WalletActivateContract.View> {
  private final WalletActivateModule module;

  public WalletActivateModule_ProvideView$app_ralsavan_seller_proReleaseFactory(
      WalletActivateModule module) {  
    this.module = module;
  }

  @Override
  public WalletActivateContract.View get() {  
    // A null view from the module causes a NullPointerException with this message when get runs,
    // not when the factory is created.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletActivateContract.View> create(WalletActivateModule module) {  
    return new WalletActivateModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
