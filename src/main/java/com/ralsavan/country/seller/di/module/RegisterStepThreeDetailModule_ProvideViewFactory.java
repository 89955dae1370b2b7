/*
 * Makes RegisterStepThreeDetailContract.View available through Factory by forwarding every get()
 * to the module bound at construction and null-checking what it returns.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.RegisterStepThreeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by RegisterStepThreeDetailModule.
 */
public final class RegisterStepThreeDetailModule_ProvideViewFactory implements Factory<RegisterStepThreeDetailContract.View> {
  /**
   * Stored without a null check, so a null module surfaces as NullPointerException on the first
   * get().
   */
  private final RegisterStepThreeDetailModule module;

  public RegisterStepThreeDetailModule_ProvideViewFactory(RegisterStepThreeDetailModule module) {
    this.module = module;
  }

  @Override
  public RegisterStepThreeDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, typed as Factory.
   */
  public static Factory<RegisterStepThreeDetailContract.View> create(RegisterStepThreeDetailModule module) {
    return new RegisterStepThreeDetailModule_ProvideViewFactory(module);
  }
}
