/*
 * Finishes a PaymentForBankCheckCashPresenter after construction. injectMembers takes a view and a
 * payment repository from their providers at call time. It sets the view through setView and
 * writes the repository straight into the package-visible field. As a result, the view is set a
 * second time after the constructor has already received one.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.PaymentForBankCheckCashContract;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentForBankCheckCashPresenter_MembersInjector
    implements MembersInjector<PaymentForBankCheckCashPresenter> {
  private final Provider<PaymentForBankCheckCashContract.View> viewProvider;

  private final Provider<IPaymentReposity> paymentReposityProvider;

  public PaymentForBankCheckCashPresenter_MembersInjector(
      Provider<PaymentForBankCheckCashContract.View> viewProvider,
      Provider<IPaymentReposity> paymentReposityProvider) {
    this.viewProvider = viewProvider;
    this.paymentReposityProvider = paymentReposityProvider;
  }

  public static MembersInjector<PaymentForBankCheckCashPresenter> create(
      Provider<PaymentForBankCheckCashContract.View> viewProvider,
      Provider<IPaymentReposity> paymentReposityProvider) {
    return new PaymentForBankCheckCashPresenter_MembersInjector(
        viewProvider, paymentReposityProvider);
  }

  @Override
  public void injectMembers(PaymentForBankCheckCashPresenter instance) {
    // A null instance is rejected at once with a NullPointerException, before either provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    instance.paymentReposity = paymentReposityProvider.get();
  }

  /**
   * Sets only the repository field and leaves the view untouched, for callers that need just that
   * one member.
   */
  public static void injectPaymentReposity(
      PaymentForBankCheckCashPresenter instance,
      Provider<IPaymentReposity> paymentReposityProvider) {
    instance.paymentReposity = paymentReposityProvider.get();
  }
}
