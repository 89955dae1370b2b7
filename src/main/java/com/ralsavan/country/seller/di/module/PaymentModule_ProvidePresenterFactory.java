/*
 * Resolves PaymentContract.Presenter by obtaining a PaymentPresenter from the injected provider
 * and returning it through the module's providePresenter method. The constructor and create simply
 * store the module and provider.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentContract;
import com.ralsavan.country.seller.presentation.presenter.PaymentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvidePresenterFactory implements Factory<PaymentContract.Presenter> {
  private final PaymentModule module;

  private final Provider<PaymentPresenter> presenterProvider;

  public PaymentModule_ProvidePresenterFactory(PaymentModule module, Provider<PaymentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentContract.Presenter get() {
    // Each call asks presenterProvider again; a null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentContract.Presenter> create(PaymentModule module, Provider<PaymentPresenter> presenterProvider) {
    return new PaymentModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
