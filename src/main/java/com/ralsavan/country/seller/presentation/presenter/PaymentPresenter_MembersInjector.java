/*
 * Fills PaymentPresenter's injected members after construction: the view through setView and the
 * paymentReposity field directly, each taken from its provider on every injectMembers call.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.PaymentContract;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PaymentPresenter_MembersInjector
    implements MembersInjector<PaymentPresenter> {
  private final Provider<PaymentContract.View> viewProvider;

  private final Provider<IPaymentReposity> paymentReposityProvider;

  public PaymentPresenter_MembersInjector(
      Provider<PaymentContract.View> viewProvider,
      Provider<IPaymentReposity> paymentReposityProvider) {
    this.viewProvider = viewProvider;
    this.paymentReposityProvider = paymentReposityProvider;
  }

  public static MembersInjector<PaymentPresenter> create(
      Provider<PaymentContract.View> viewProvider,
      Provider<IPaymentReposity> paymentReposityProvider) {
    return new PaymentPresenter_MembersInjector(viewProvider, paymentReposityProvider);
  }

  /**
   * Rejects a null instance with the given message before touching it, then overwrites the view
   * that the constructor already received.
   */
  @Override
  public void injectMembers(PaymentPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
    instance.paymentReposity = paymentReposityProvider.get();
  }

  /**
   * Sets only the repository field, leaving the view as it is.
   */
  public static void injectPaymentReposity(
      PaymentPresenter instance, Provider<IPaymentReposity> paymentReposityProvider) {
    instance.paymentReposity = paymentReposityProvider.get();
  }
}
