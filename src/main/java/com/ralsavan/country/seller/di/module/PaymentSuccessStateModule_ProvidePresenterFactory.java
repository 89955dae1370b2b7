/*
 * Resolves PaymentSuccessStateContract.Presenter by taking a PaymentSuccessStatePresenter from the
 * injected provider and passing it through the module's providePresenter method. The constructor
 * and create only capture their arguments, deferring all lookups to get.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentSuccessStateContract;
import com.ralsavan.country.seller.presentation.presenter.PaymentSuccessStatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSuccessStateModule_ProvidePresenterFactory implements Factory<PaymentSuccessStateContract.Presenter> {
  private final PaymentSuccessStateModule module;

  /**
   * Consulted on every get call, so whether the success state presenter is shared depends on this
   * provider's scope.
   */
  private final Provider<PaymentSuccessStatePresenter> presenterProvider;

  public PaymentSuccessStateModule_ProvidePresenterFactory(PaymentSuccessStateModule module, Provider<PaymentSuccessStatePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentSuccessStateContract.Presenter get() {
    // The module's presenter is returned unchanged when non-null; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentSuccessStateContract.Presenter> create(PaymentSuccessStateModule module, Provider<PaymentSuccessStatePresenter> presenterProvider) {
    return new PaymentSuccessStateModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
