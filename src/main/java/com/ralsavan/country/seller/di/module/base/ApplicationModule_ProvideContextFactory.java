/*
 * Dagger factory that passes on the Context from ApplicationModule.provideContext(), asking the
 * module on every get().
 */
package com.ralsavan.country.seller.di.module.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null Context throws NullPointerException with the message shown instead of being injected.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {
    // Returns a new factory on each call.
    return new ApplicationModule_ProvideContextFactory(module);
  }
}
