/*
 * Yields the GoodsStockDetailContract.View held by a GoodsStockDetailModule, asking the module's
 * provideView$app_ralsavan_seller_proRelease method again on each get() call.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.GoodsStockDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsStockDetailModule_ProvideView$app_ralsavan_seller_proReleaseFactory
    implements Factory<GoodsStockDetailContract.View> {
  private final GoodsStockDetailModule module;

  public GoodsStockDetailModule_ProvideView$app_ralsavan_seller_proReleaseFactory(
      GoodsStockDetailModule module) {
    this.module = module;
  }

  @Override
  public GoodsStockDetailContract.View get() {
    // Throws NullPointerException with this message if the module returns a null view, so the
    // failure happens at injection rather than at first use.
    return Preconditions.checkNotNull(
        module.provideView$app_ralsavan_seller_proRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsStockDetailContract.View> create(
      GoodsStockDetailModule module) {
    return new GoodsStockDetailModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
