/*
 * Builds PaymentSuccessStatePresenter for Dagger. get constructs the presenter with the context
 * and view from their providers, then runs it through the members injector, which sets the view
 * and the country site repository. The presenter carries a per-activity scope, but this factory
 * makes a new instance on every get call, so any reuse has to come from whatever wraps it.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.PaymentSuccessStateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaymentSuccessStatePresenter_Factory implements Factory<PaymentSuccessStatePresenter> {
  private final MembersInjector<PaymentSuccessStatePresenter> paymentSuccessStatePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentSuccessStateContract.View> viewProvider;

  public PaymentSuccessStatePresenter_Factory(
      MembersInjector<PaymentSuccessStatePresenter> paymentSuccessStatePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PaymentSuccessStateContract.View> viewProvider) {
    this.paymentSuccessStatePresenterMembersInjector = paymentSuccessStatePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Construction comes before injection, so the repository field is still null while the
   * constructor runs.
   */
  @Override
  public PaymentSuccessStatePresenter get() {
    return MembersInjectors.injectMembers(
        paymentSuccessStatePresenterMembersInjector,
        new PaymentSuccessStatePresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that only stores the three dependencies; nothing is built until get is
   * called.
   */
  public static Factory<PaymentSuccessStatePresenter> create(
      MembersInjector<PaymentSuccessStatePresenter> paymentSuccessStatePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PaymentSuccessStateContract.View> viewProvider) {
    return new PaymentSuccessStatePresenter_Factory(
        paymentSuccessStatePresenterMembersInjector, contextProvider, viewProvider);
  }
}
