/*
 * Serves RegisterStepTwoVerifyContract.View through Factory. Each get() asks the module captured
 * at construction and rejects a null answer.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.RegisterStepTwoVerifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by RegisterStepTwoVerifyModule.
 */
public final class RegisterStepTwoVerifyModule_ProvideViewFactory implements Factory<RegisterStepTwoVerifyContract.View> {
  private final RegisterStepTwoVerifyModule module;

  public RegisterStepTwoVerifyModule_ProvideViewFactory(RegisterStepTwoVerifyModule module) {
    this.module = module;
  }

  @Override
  public RegisterStepTwoVerifyContract.View get() {
    // Nothing is cached between calls; a null from provideView throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a separate factory around the given module on each call.
   */
  public static Factory<RegisterStepTwoVerifyContract.View> create(RegisterStepTwoVerifyModule module) {
    return new RegisterStepTwoVerifyModule_ProvideViewFactory(module);
  }
}
