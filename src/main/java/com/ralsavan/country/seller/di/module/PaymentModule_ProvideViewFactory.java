/*
 * Wraps PaymentModule as a Factory of PaymentContract.View, forwarding get() to provideView and
 * throwing NullPointerException on null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by PaymentModule; each get() asks the module again.
 */
public final class PaymentModule_ProvideViewFactory implements Factory<PaymentContract.View> {
  /**
   * The factory's only state, set once at construction.
   */
  private final PaymentModule module;

  public PaymentModule_ProvideViewFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public PaymentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory.
   */
  public static Factory<PaymentContract.View> create(PaymentModule module) {
    return new PaymentModule_ProvideViewFactory(module);
  }
}
