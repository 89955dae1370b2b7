/*
 * Yields the DeliveryNoticeListFromContact.View stored in a GoodsListModule on each get() call.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryNoticeListFromContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsListModule_ProvideView4Factory implements Factory<DeliveryNoticeListFromContact.View> {
  private final GoodsListModule module;

  public GoodsListModule_ProvideView4Factory(GoodsListModule module) {
    this.module = module;
  }

  @Override
  public DeliveryNoticeListFromContact.View get() {
    // On a module built with the one-argument constructor, provideView4 returns null and this
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView4(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliveryNoticeListFromContact.View> create(GoodsListModule module) {
    return new GoodsListModule_ProvideView4Factory(module);
  }
}
