/*
 * Hands out the view that StockOccupiedModule returns from
 * provideView$app_ralsavan_seller_proRelease. get() null-checks the result and throws a
 * NullPointerException with the message below when it is null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.StockOccupiedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockOccupiedModule_ProvideView$app_ralsavan_seller_proReleaseFactory implements Factory<StockOccupiedContract.View> {
  private final StockOccupiedModule module;

  public StockOccupiedModule_ProvideView$app_ralsavan_seller_proReleaseFactory(StockOccupiedModule module) {
    this.module = module;
  }

  public StockOccupiedContract.View get() {
    // No provider is involved, so each call simply returns what the module method gives back at
    // that moment.
    return Preconditions.checkNotNull(module.provideView$app_ralsavan_seller_proRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockOccupiedContract.View> create(StockOccupiedModule module) {
    return new StockOccupiedModule_ProvideView$app_ralsavan_seller_proReleaseFactory(module);
  }
}
