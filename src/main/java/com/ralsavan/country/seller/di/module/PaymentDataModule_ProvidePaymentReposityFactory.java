/*
 * Supplies IPaymentReposity by taking a PaymentRepImpl from the injected provider and passing it
 * through the module's providePaymentReposity method. Construction just stores the module and
 * provider; the lookup waits for get.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.data.repository.impl.PaymentRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDataModule_ProvidePaymentReposityFactory implements Factory<IPaymentReposity> {
  private final PaymentDataModule module;

  /**
   * Called on every get, so repository reuse between injection sites is governed by this
   * provider's scoping.
   */
  private final Provider<PaymentRepImpl> paymentRepProvider;

  public PaymentDataModule_ProvidePaymentReposityFactory(PaymentDataModule module, Provider<PaymentRepImpl> paymentRepProvider) {
    this.module = module;
    this.paymentRepProvider = paymentRepProvider;
  }

  @Override
  public IPaymentReposity get() {
    // Each call repeats the provider lookup and module call; null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePaymentReposity(paymentRepProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPaymentReposity> create(PaymentDataModule module, Provider<PaymentRepImpl> paymentRepProvider) {
    return new PaymentDataModule_ProvidePaymentReposityFactory(module, paymentRepProvider);
  }
}
