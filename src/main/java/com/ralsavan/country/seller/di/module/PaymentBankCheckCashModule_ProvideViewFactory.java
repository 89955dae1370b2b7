/*
 * Makes PaymentForBankCheckCashContract.View available through Factory by forwarding get() to
 * PaymentBankCheckCashModule.provideView and null-checking the result. The module is bound once at
 * construction.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentForBankCheckCashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by PaymentBankCheckCashModule; each get() asks the module again.
 */
public final class PaymentBankCheckCashModule_ProvideViewFactory implements Factory<PaymentForBankCheckCashContract.View> {
  private final PaymentBankCheckCashModule module;

  public PaymentBankCheckCashModule_ProvideViewFactory(PaymentBankCheckCashModule module) {
    this.module = module;
  }

  @Override
  public PaymentForBankCheckCashContract.View get() {
    // Null is never returned; Preconditions.checkNotNull throws NullPointerException with this
    // message instead.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returns the Factory interface type.
   */
  public static Factory<PaymentForBankCheckCashContract.View> create(PaymentBankCheckCashModule module) {
    return new PaymentBankCheckCashModule_ProvideViewFactory(module);
  }
}
