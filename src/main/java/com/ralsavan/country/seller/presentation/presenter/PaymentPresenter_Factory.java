/*
 * Builds PaymentPresenter for Dagger. get constructs the presenter with the context and view from
 * their providers, then runs it through the members injector, which fills in the view and
 * repository fields. Each get call makes a new presenter, and create is the static way to build
 * this factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.PaymentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentContract.View> viewProvider;

  public PaymentPresenter_Factory(
      MembersInjector<PaymentPresenter> paymentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PaymentContract.View> viewProvider) {
    this.paymentPresenterMembersInjector = paymentPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Construction comes before injection, so the repository field is still null while the
   * constructor runs.
   */
  @Override
  public PaymentPresenter get() {
    return MembersInjectors.injectMembers(
        paymentPresenterMembersInjector,
        new PaymentPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<PaymentPresenter> create(
      MembersInjector<PaymentPresenter> paymentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PaymentContract.View> viewProvider) {
    return new PaymentPresenter_Factory(
        paymentPresenterMembersInjector, contextProvider, viewProvider);
  }
}
