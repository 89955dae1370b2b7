/*
 * Creates a new PaymentForCreditWalletPresenter on every get() call. It constructs the presenter
 * from a provided Context and view. It then passes the instance through the members injector,
 * which fills the repository and resets the view before the presenter is returned. Only the three
 * collaborators are stored here, so no presenter is ever reused by this class.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.PaymentForCreditWalletContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaymentForCreditWalletPresenter_Factory implements Factory<PaymentForCreditWalletPresenter> {
  /**
   * Applied to each freshly constructed presenter so that its injected members are set before
   * get() returns.
   */
  private final MembersInjector<PaymentForCreditWalletPresenter>
      paymentForCreditWalletPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentForCreditWalletContract.View> viewProvider;

  public PaymentForCreditWalletPresenter_Factory(
      MembersInjector<PaymentForCreditWalletPresenter> paymentForCreditWalletPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PaymentForCreditWalletContract.View> viewProvider) {
    this.paymentForCreditWalletPresenterMembersInjector =
        paymentForCreditWalletPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PaymentForCreditWalletPresenter get() {
    // Order matters: the constructor receives only the Context and view, and the repository field
    // stays null until injectMembers runs on the new instance.
    return MembersInjectors.injectMembers(
        paymentForCreditWalletPresenterMembersInjector,
        new PaymentForCreditWalletPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, but returns the result typed as the
   * Factory interface.
   */
  public static Factory<PaymentForCreditWalletPresenter> create(
      MembersInjector<PaymentForCreditWalletPresenter>
          paymentForCreditWalletPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PaymentForCreditWalletContract.View> viewProvider) {
    return new PaymentForCreditWalletPresenter_Factory(
        paymentForCreditWalletPresenterMembersInjector, contextProvider, viewProvider);
  }
}
