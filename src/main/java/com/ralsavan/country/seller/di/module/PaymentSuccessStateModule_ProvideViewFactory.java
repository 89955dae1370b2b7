/*
 * Lets the injector obtain PaymentSuccessStateContract.View through Factory. The module is fixed
 * at construction, and its provideView result is null-checked on each get().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentSuccessStateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by PaymentSuccessStateModule; each get() asks the module again.
 */
public final class PaymentSuccessStateModule_ProvideViewFactory implements Factory<PaymentSuccessStateContract.View> {
  /**
   * Stored without a null check, so a null module surfaces as NullPointerException on the first
   * get().
   */
  private final PaymentSuccessStateModule module;

  public PaymentSuccessStateModule_ProvideViewFactory(PaymentSuccessStateModule module) {
    this.module = module;
  }

  @Override
  public PaymentSuccessStateContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory per call.
   */
  public static Factory<PaymentSuccessStateContract.View> create(PaymentSuccessStateModule module) {
    return new PaymentSuccessStateModule_ProvideViewFactory(module);
  }
}
