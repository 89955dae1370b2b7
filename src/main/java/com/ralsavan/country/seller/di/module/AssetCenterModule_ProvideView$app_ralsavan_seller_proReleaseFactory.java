/*
 * Supplies AssetCenterContract.View to Dagger by calling AssetCenterModule's suffixed provideView
 * method on the held module. No other dependency is involved.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.AssetCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetCenterModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<AssetCenterContract.View> {
  private final AssetCenterModule module;

  public AssetCenterModule_ProvideView$app_ralsavan_seller_proReleaseFactory(AssetCenterModule module) {
    this.module = module;
  }

  @Override
  public AssetCenterContract.View get() {
    // Whatever view the module returns is passed straight through, and a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
      module.provideView$app_ralsavan_seller_proRelease(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetCenterContract.View> create(AssetCenterModule module) {
    return new AssetCenterModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
