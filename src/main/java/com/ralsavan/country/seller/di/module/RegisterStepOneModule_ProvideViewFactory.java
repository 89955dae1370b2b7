/*
 * Adapts RegisterStepOneModule to Factory: get() reads through the module fixed at construction
 * and returns provideView's result after a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.RegisterStepOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by RegisterStepOneModule.
 */
public final class RegisterStepOneModule_ProvideViewFactory implements Factory<RegisterStepOneContract.View> {
  /**
   * Final and set once; the factory keeps no other state.
   */
  private final RegisterStepOneModule module;

  public RegisterStepOneModule_ProvideViewFactory(RegisterStepOneModule module) {
    this.module = module;
  }

  @Override
  public RegisterStepOneContract.View get() {
    // A null view becomes NullPointerException with this message instead of a return value.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterStepOneContract.View> create(RegisterStepOneModule module) {
    return new RegisterStepOneModule_ProvideViewFactory(module);
  }
}
