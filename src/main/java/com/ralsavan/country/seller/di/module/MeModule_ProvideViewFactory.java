/*
 * Provides MeContract.View by calling MeModule.provideView on each get() and throwing
 * NullPointerException if the result is null. create is a static wrapper around the constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeModule_ProvideViewFactory implements Factory<MeContract.View> {
  /**
   * Bound once at construction.
   */
  private final MeModule module;

  public MeModule_ProvideViewFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public MeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeContract.View> create(MeModule module) {
    return new MeModule_ProvideViewFactory(module);
  }
}
