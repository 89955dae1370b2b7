/*
 * Hands out the stock-out view held by a StockInModule. get() returns the module's second
 * constructor argument and throws a NullPointerException if that argument was null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.StockOutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockInModule_ProvideView2Factory implements Factory<StockOutContract.View> {
  private final StockInModule module;

  public StockInModule_ProvideView2Factory(StockInModule module) {
    this.module = module;
  }

  public StockOutContract.View get() {
    return Preconditions.checkNotNull(module.provideView2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockOutContract.View> create(StockInModule module) {
    return new StockInModule_ProvideView2Factory(module);
  }
}
