/*
 * Adapts ShowImageModule.provideView() to Dagger's Factory interface for ShowImageContract.View,
 * so the view can be injected.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.base.ShowImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ShowImageContract.View from the module on each get().
 */
public final class ShowImageModule_ProvideViewFactory implements Factory<ShowImageContract.View> {
  /**
   * Set once in the constructor; all get() calls go through it.
   */
  private final ShowImageModule module;

  public ShowImageModule_ProvideViewFactory(ShowImageModule module) {
    this.module = module;
  }

  @Override
  public ShowImageContract.View get() {
    // A null from provideView() throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShowImageContract.View> create(ShowImageModule module) {
    return new ShowImageModule_ProvideViewFactory(module);
  }
}
