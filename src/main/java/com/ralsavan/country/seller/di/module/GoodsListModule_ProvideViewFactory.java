/*
 * Presents GoodsListModule's view through Factory. The module is fixed per factory, and get()
 * forwards to provideView and refuses null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.GoodListContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GoodListContact.View from the module on each get().
 */
public final class GoodsListModule_ProvideViewFactory implements Factory<GoodListContact.View> {
  private final GoodsListModule module;

  public GoodsListModule_ProvideViewFactory(GoodsListModule module) {
    this.module = module;
  }

  @Override
  public GoodListContact.View get() {
    // Nothing is memoized: every call re-invokes provideView, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<GoodListContact.View> create(GoodsListModule module) {
    return new GoodsListModule_ProvideViewFactory(module);
  }
}
