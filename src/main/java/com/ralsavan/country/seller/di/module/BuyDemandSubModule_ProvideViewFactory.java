/*
 * Serves the buy-demand fragment view to Dagger through a Factory, calling the sub-module afresh
 * on each get().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.BuyDemandFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BuyDemandFragmentContract.View, delegating to BuyDemandSubModule.provideView.
 */
public final class BuyDemandSubModule_ProvideViewFactory implements Factory<BuyDemandFragmentContract.View> {
  private final BuyDemandSubModule module;

  public BuyDemandSubModule_ProvideViewFactory(BuyDemandSubModule module) {
    this.module = module;
  }

  @Override
  public BuyDemandFragmentContract.View get() {
    // A null from provideView() becomes a NullPointerException here, since the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(
      module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory; a null module passes through unchecked.
   */
  public static Factory<BuyDemandFragmentContract.View> create(BuyDemandSubModule module) {
    return new BuyDemandSubModule_ProvideViewFactory(module);
  }
}
