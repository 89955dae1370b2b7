/*
 * Adapts SpecialModule.provideSpecialModel to a Factory. Each get() fetches the application
 * Context from the provider and asks the module for a SpecialModel, which is null-checked before
 * it is returned.
 */
package com.ralsavan.country.seller.di.module;

import android.content.Context;

import com.ralsavan.country.seller.data.model.SpecialModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialModule_ProvideSpecialModelFactory implements Factory<SpecialModel> {
  private final SpecialModule module;

  private final Provider<Context> contextProvider;

  public SpecialModule_ProvideSpecialModelFactory(SpecialModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public SpecialModel get() {
    // The factory itself stores nothing, so each call here runs the module method again and moves
    // the shared count on by 10.
    return Preconditions.checkNotNull(module.provideSpecialModel(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialModel> create(SpecialModule module, Provider<Context> contextProvider) {
    return new SpecialModule_ProvideSpecialModelFactory(module, contextProvider);
  }
}
