/*
 * Resolves PaymentForCreditWalletContract.Presenter by taking a PaymentForCreditWalletPresenter
 * from the injected provider and passing it through the module's providePresenter method. The
 * constructor and create only store their arguments; nothing is resolved before get.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentForCreditWalletContract;
import com.ralsavan.country.seller.presentation.presenter.PaymentForCreditWalletPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentCreditWalletModule_ProvidePresenterFactory implements Factory<PaymentForCreditWalletContract.Presenter> {
  private final PaymentCreditWalletModule module;

  /**
   * Queried afresh on every get call; whether the same presenter comes back each time is decided
   * by this provider.
   */
  private final Provider<PaymentForCreditWalletPresenter> presenterProvider;

  public PaymentCreditWalletModule_ProvidePresenterFactory(PaymentCreditWalletModule module, Provider<PaymentForCreditWalletPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentForCreditWalletContract.Presenter get() {
    // checkNotNull returns the module's presenter unchanged, or throws NullPointerException with
    // the message below if the module returned null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentForCreditWalletContract.Presenter> create(PaymentCreditWalletModule module, Provider<PaymentForCreditWalletPresenter> presenterProvider) {
    return new PaymentCreditWalletModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
