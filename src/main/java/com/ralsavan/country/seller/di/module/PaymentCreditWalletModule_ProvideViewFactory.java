/*
 * Adapts PaymentCreditWalletModule to Factory so PaymentForCreditWalletContract.View can be
 * requested. Each get() returns provideView's result once it passes a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentForCreditWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by PaymentCreditWalletModule; each get() asks the module again.
 */
public final class PaymentCreditWalletModule_ProvideViewFactory implements Factory<PaymentForCreditWalletContract.View> {
  /**
   * Stored as passed, with no null check, so a null module fails only once get() dereferences it.
   */
  private final PaymentCreditWalletModule module;

  public PaymentCreditWalletModule_ProvideViewFactory(PaymentCreditWalletModule module) {
    this.module = module;
  }

  @Override
  public PaymentForCreditWalletContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory typed as Factory.
   */
  public static Factory<PaymentForCreditWalletContract.View> create(PaymentCreditWalletModule module) {
    return new PaymentCreditWalletModule_ProvideViewFactory(module);
  }
}
