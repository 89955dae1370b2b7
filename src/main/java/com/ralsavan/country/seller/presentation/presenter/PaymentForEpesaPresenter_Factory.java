/*
 * Creates PaymentForEpesaPresenter instances for Dagger. get builds a presenter from the context
 * and view providers, then hands it to the members injector so the repository fields are filled
 * before it is returned. create wraps the same three dependencies in a new factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.PaymentForEpesaContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaymentForEpesaPresenter_Factory implements Factory<PaymentForEpesaPresenter> {
  /**
   * Applied to each new presenter in get; without it the presenter's injected repository fields
   * would stay null.
   */
  private final MembersInjector<PaymentForEpesaPresenter> paymentForEpesaPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentForEpesaContract.View> viewProvider;

  public PaymentForEpesaPresenter_Factory(
      MembersInjector<PaymentForEpesaPresenter> paymentForEpesaPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PaymentForEpesaContract.View> viewProvider) {
    this.paymentForEpesaPresenterMembersInjector = paymentForEpesaPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PaymentForEpesaPresenter get() {
    // Each call queries both providers again and constructs a new presenter; this factory keeps no
    // instance of its own.
    return MembersInjectors.injectMembers(
        paymentForEpesaPresenterMembersInjector,
        new PaymentForEpesaPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<PaymentForEpesaPresenter> create(
      MembersInjector<PaymentForEpesaPresenter> paymentForEpesaPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PaymentForEpesaContract.View> viewProvider) {
    return new PaymentForEpesaPresenter_Factory(
        paymentForEpesaPresenterMembersInjector, contextProvider, viewProvider);
  }
}
