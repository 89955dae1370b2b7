/*
 * Provides DataFragmentContract.View by delegating to DataModule.provideView on every get(),
 * throwing NullPointerException if it returns null. create is a static shortcut for the
 * constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DataFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideViewFactory implements Factory<DataFragmentContract.View> {
  /**
   * Set once in the constructor and never reassigned.
   */
  private final DataModule module;

  public DataModule_ProvideViewFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DataFragmentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataFragmentContract.View> create(DataModule module) {
    return new DataModule_ProvideViewFactory(module);
  }
}
