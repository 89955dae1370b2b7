/*
 * Yields the GoodListFromOrderContact.View stored in a GoodsListModule on each get() call.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.GoodListFromOrderContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsListModule_ProvideView3Factory implements Factory<GoodListFromOrderContact.View> {
  private final GoodsListModule module;

  public GoodsListModule_ProvideView3Factory(GoodsListModule module) {
    this.module = module;
  }

  @Override
  public GoodListFromOrderContact.View get() {
    // On a module built with the one-argument constructor, provideView3 returns null and this
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView3(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodListFromOrderContact.View> create(GoodsListModule module) {
    return new GoodsListModule_ProvideView3Factory(module);
  }
}
