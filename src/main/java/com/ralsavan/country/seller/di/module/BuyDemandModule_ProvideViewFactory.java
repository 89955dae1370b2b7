/*
 * Serves the buy-demand main view to Dagger through a Factory, with no cache between calls.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.BuyDemandManagerMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BuyDemandManagerMainContract.View, delegating to BuyDemandModule.provideView.
 */
public final class BuyDemandModule_ProvideViewFactory implements Factory<BuyDemandManagerMainContract.View> {
  private final BuyDemandModule module;

  public BuyDemandModule_ProvideViewFactory(BuyDemandModule module) {
    this.module = module;
  }

  @Override
  public BuyDemandManagerMainContract.View get() {
    // If provideView() returns null, this throws a NullPointerException with the message below,
    // since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
      module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory on each call; the module is not checked here.
   */
  public static Factory<BuyDemandManagerMainContract.View> create(BuyDemandModule module) {
    return new BuyDemandModule_ProvideViewFactory(module);
  }
}
