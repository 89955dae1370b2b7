/*
 * Serves the view held by a OneLevelModule as a provider, which feeds the presenter's constructor.
 */
package com.ralsavan.country.seller.example.onelevelpackage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneLevelModule_ProvideViewsFactory implements Factory<OneLevelContract.View> {
  private final OneLevelModule module;

  public OneLevelModule_ProvideViewsFactory(OneLevelModule module) {
    this.module = module;
  }

  @Override
  public OneLevelContract.View get() {
    // The module's stored view is checked on every get(), so a module created with null fails here
    // with NullPointerException rather than at construction.
    return Preconditions.checkNotNull(
        module.provideViews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OneLevelContract.View> create(OneLevelModule module) {
    return new OneLevelModule_ProvideViewsFactory(module);
  }
}
