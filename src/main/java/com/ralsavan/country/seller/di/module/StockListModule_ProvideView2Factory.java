/*
 * Hands out the goods-list view stored in a StockListModule. get() returns the module's second
 * constructor argument and throws a NullPointerException if that argument was null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockListModule_ProvideView2Factory implements Factory<GoodListFromMyShopContact.View> {
  private final StockListModule module;

  public StockListModule_ProvideView2Factory(StockListModule module) {
    this.module = module;
  }

  public GoodListFromMyShopContact.View get() {
    // The module reference is the only state, so every call returns the same view object.
    return Preconditions.checkNotNull(module.provideView2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodListFromMyShopContact.View> create(StockListModule module) {
    return new StockListModule_ProvideView2Factory(module);
  }
}
