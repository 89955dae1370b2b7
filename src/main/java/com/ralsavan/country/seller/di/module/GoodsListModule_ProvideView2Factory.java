/*
 * Yields the GoodListFromMyShopContact.View stored in a GoodsListModule on each get() call.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsListModule_ProvideView2Factory implements Factory<GoodListFromMyShopContact.View> {
  private final GoodsListModule module;

  public GoodsListModule_ProvideView2Factory(GoodsListModule module) {
    this.module = module;
  }

  @Override
  public GoodListFromMyShopContact.View get() {
    // On a module built with the one-argument constructor, provideView2 returns null and this
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodListFromMyShopContact.View> create(GoodsListModule module) {
    return new GoodsListModule_ProvideView2Factory(module);
  }
}
