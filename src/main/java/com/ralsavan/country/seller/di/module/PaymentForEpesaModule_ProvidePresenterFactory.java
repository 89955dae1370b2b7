/*
 * Resolves PaymentForEpesaContract.Presenter by getting a PaymentForEpesaPresenter from the
 * injected provider and routing it through the module's providePresenter method. The constructor
 * and create only keep references to their arguments.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PaymentForEpesaContract;
import com.ralsavan.country.seller.presentation.presenter.PaymentForEpesaPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentForEpesaModule_ProvidePresenterFactory implements Factory<PaymentForEpesaContract.Presenter> {
  private final PaymentForEpesaModule module;

  /**
   * Looked up again on every get call; whether one presenter is shared depends on this provider.
   */
  private final Provider<PaymentForEpesaPresenter> presenterProvider;

  public PaymentForEpesaModule_ProvidePresenterFactory(PaymentForEpesaModule module, Provider<PaymentForEpesaPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentForEpesaContract.Presenter get() {
    // No caching here: the result of the module call is returned as is, or NullPointerException
    // with the message below is thrown if it is null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentForEpesaContract.Presenter> create(PaymentForEpesaModule module, Provider<PaymentForEpesaPresenter> presenterProvider) {
    return new PaymentForEpesaModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
