/*
 * Creates a new PaymentForBankCheckCashPresenter on every get() call. It takes a Context and a
 * view from their providers and passes them to the presenter's constructor. It then hands the new
 * instance to the members injector, which fills the remaining members before the presenter is
 * returned. The factory holds only these three collaborators and never caches a presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.PaymentForBankCheckCashContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaymentForBankCheckCashPresenter_Factory implements Factory<PaymentForBankCheckCashPresenter> {
  /**
   * Finishes each presenter after its constructor has run, so get() applies it to every instance
   * it builds.
   */
  private final MembersInjector<PaymentForBankCheckCashPresenter> paymentForBankCheckCashPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentForBankCheckCashContract.View> viewProvider;

  public PaymentForBankCheckCashPresenter_Factory(
      MembersInjector<PaymentForBankCheckCashPresenter>
          paymentForBankCheckCashPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PaymentForBankCheckCashContract.View> viewProvider) {
    this.paymentForBankCheckCashPresenterMembersInjector =
        paymentForBankCheckCashPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PaymentForBankCheckCashPresenter get() {
    // The constructor runs before member injection, so the presenter's constructor cannot rely on
    // injected fields. injectMembers returns the same instance, and that finished object is the
    // result.
    return MembersInjectors.injectMembers(
        paymentForBankCheckCashPresenterMembersInjector,
        new PaymentForBankCheckCashPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, but returns the result typed as the
   * Factory interface.
   */
  public static Factory<PaymentForBankCheckCashPresenter> create(
      MembersInjector<PaymentForBankCheckCashPresenter>
          paymentForBankCheckCashPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PaymentForBankCheckCashContract.View> viewProvider) {
    return new PaymentForBankCheckCashPresenter_Factory(
        paymentForBankCheckCashPresenterMembersInjector, contextProvider, viewProvider);
  }
}
