/*
 * Serves PaymentForEpesaContract.View through Factory, delegating each get() to the module bound
 * at construction and rejecting a null view.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentForEpesaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by PaymentForEpesaModule; each get() asks the module again.
 */
public final class PaymentForEpesaModule_ProvideViewFactory implements Factory<PaymentForEpesaContract.View> {
  private final PaymentForEpesaModule module;

  public PaymentForEpesaModule_ProvideViewFactory(PaymentForEpesaModule module) {
    this.module = module;
  }

  @Override
  public PaymentForEpesaContract.View get() {
    // A null from provideView throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor; each call yields its own factory.
   */
  public static Factory<PaymentForEpesaContract.View> create(PaymentForEpesaModule module) {
    return new PaymentForEpesaModule_ProvideViewFactory(module);
  }
}
