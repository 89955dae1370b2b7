/*
 * Adapts TransactionPasswordModule.provideView() to Dagger's Factory interface for
 * TransactionPasswordContract.View; each get() asks the module again and keeps nothing.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.TransactionPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by TransactionPasswordModule.
 */
public final class TransactionPasswordModule_ProvideViewFactory implements Factory<TransactionPasswordContract.View> {
  /**
   * Stored once; every get() reads through it.
   */
  private final TransactionPasswordModule module;

  public TransactionPasswordModule_ProvideViewFactory(TransactionPasswordModule module) {
    this.module = module;
  }

  @Override
  public TransactionPasswordContract.View get() {
    // A null from provideView() throws NullPointerException with the message shown, so no null
    // view is injected.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionPasswordContract.View> create(TransactionPasswordModule module) {
    return new TransactionPasswordModule_ProvideViewFactory(module);
  }
}
