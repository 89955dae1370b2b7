/*
 * Finishes a PaymentForCreditWalletPresenter after construction. injectMembers asks each provider
 * for a fresh value at call time. It sets the view through setView and assigns the repository
 * directly to the package-visible field that checkAssetPassword and payNow later call.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.PaymentForCreditWalletContract;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentForCreditWalletPresenter_MembersInjector
    implements MembersInjector<PaymentForCreditWalletPresenter> {
  private final Provider<PaymentForCreditWalletContract.View> viewProvider;

  private final Provider<IPaymentReposity> paymentReposityProvider;

  public PaymentForCreditWalletPresenter_MembersInjector(
      Provider<PaymentForCreditWalletContract.View> viewProvider,
      Provider<IPaymentReposity> paymentReposityProvider) {
    this.viewProvider = viewProvider;
    this.paymentReposityProvider = paymentReposityProvider;
  }

  public static MembersInjector<PaymentForCreditWalletPresenter> create(
      Provider<PaymentForCreditWalletContract.View> viewProvider,
      Provider<IPaymentReposity> paymentReposityProvider) {
    return new PaymentForCreditWalletPresenter_MembersInjector(
        viewProvider, paymentReposityProvider);
  }

  @Override
  public void injectMembers(PaymentForCreditWalletPresenter instance) {
    // Fails fast on a null instance with a NullPointerException, before either provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    instance.paymentReposity = paymentReposityProvider.get();
  }

  /**
   * Sets the repository alone, leaving the view as the constructor set it.
   */
  public static void injectPaymentReposity(
      PaymentForCreditWalletPresenter instance,
      Provider<IPaymentReposity> paymentReposityProvider) {
    instance.paymentReposity = paymentReposityProvider.get();
  }
}
