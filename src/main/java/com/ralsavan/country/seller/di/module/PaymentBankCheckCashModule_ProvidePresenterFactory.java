/*
 * Resolves PaymentForBankCheckCashContract.Presenter by taking a PaymentForBankCheckCashPresenter
 * from the injected provider and returning it through the module's providePresenter method. The
 * constructor and create both just capture the module and provider for later use.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentForBankCheckCashContract;
import com.ralsavan.country.seller.presentation.presenter.PaymentForBankCheckCashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentBankCheckCashModule_ProvidePresenterFactory implements Factory<PaymentForBankCheckCashContract.Presenter> {
  private final PaymentBankCheckCashModule module;

  /**
   * Asked again on each get call, so presenter reuse across injections depends on this provider's
   * scoping.
   */
  private final Provider<PaymentForBankCheckCashPresenter> presenterProvider;

  public PaymentBankCheckCashModule_ProvidePresenterFactory(PaymentBankCheckCashModule module, Provider<PaymentForBankCheckCashPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentForBankCheckCashContract.Presenter get() {
    // A non-null result passes through unchanged; if the module returns null, checkNotNull throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentForBankCheckCashContract.Presenter> create(PaymentBankCheckCashModule module, Provider<PaymentForBankCheckCashPresenter> presenterProvider) {
    return new PaymentBankCheckCashModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
