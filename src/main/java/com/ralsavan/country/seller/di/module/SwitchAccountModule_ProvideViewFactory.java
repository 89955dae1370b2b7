/*
 * Adapts SwitchAccountModule.provideView() to Dagger's Factory interface for
 * SwitchAccountContract.View. Nothing is cached: each get() asks the module.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SwitchAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by SwitchAccountModule.
 */
public final class SwitchAccountModule_ProvideViewFactory implements Factory<SwitchAccountContract.View> {
  private final SwitchAccountModule module;

  public SwitchAccountModule_ProvideViewFactory(SwitchAccountModule module) {
    this.module = module;
  }

  @Override
  public SwitchAccountContract.View get() {
    // A null from provideView() throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; a new factory per call.
   */
  public static Factory<SwitchAccountContract.View> create(SwitchAccountModule module) {
    return new SwitchAccountModule_ProvideViewFactory(module);
  }
}
