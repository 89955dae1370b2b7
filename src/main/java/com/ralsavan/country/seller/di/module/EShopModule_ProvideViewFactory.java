/*
 * Wraps EShopModule as a Factory of its view, delegating each get() to provideView and throwing
 * NullPointerException when that returns null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.EShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies EShopContract.View from the module on each get().
 */
public final class EShopModule_ProvideViewFactory implements Factory<EShopContract.View> {
  private final EShopModule module;

  public EShopModule_ProvideViewFactory(EShopModule module) {
    this.module = module;
  }

  @Override
  public EShopContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor; instances share nothing but the module passed in.
   */
  public static Factory<EShopContract.View> create(EShopModule module) {
    return new EShopModule_ProvideViewFactory(module);
  }
}
