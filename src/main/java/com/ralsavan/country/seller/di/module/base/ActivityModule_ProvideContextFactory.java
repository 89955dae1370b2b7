/*
 * Dagger factory for ActivityModule.provideContext(), which returns the module's activity as a
 * Context.
 */
package com.ralsavan.country.seller.di.module.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null activity in the module throws NullPointerException here with the message shown.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    // Returns a new factory on each call.
    return new ActivityModule_ProvideContextFactory(module);
  }
}
