/*
 * Provides ArrangeDeliveryFragmentContract.Presenter to Dagger. It takes an
 * ArrangeDeliverySubPresenter from its provider and runs it through
 * ArrangeDeliverySubModule.providePresenter, which returns the same presenter typed as the
 * fragment contract.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ArrangeDeliveryFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.ArrangeDeliverySubPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArrangeDeliverySubModule_ProvidePresenterFactory implements Factory<ArrangeDeliveryFragmentContract.Presenter> {
  private final ArrangeDeliverySubModule module;

  private final Provider<ArrangeDeliverySubPresenter> presenterProvider;

  public ArrangeDeliverySubModule_ProvidePresenterFactory(
      ArrangeDeliverySubModule module, Provider<ArrangeDeliverySubPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArrangeDeliveryFragmentContract.Presenter get() {
    // presenterProvider is consulted each time, so one presenter per screen holds only if that
    // provider is scoped. Any null coming back from the module is stopped here with a
    // NullPointerException and the message shown.
    return Preconditions.checkNotNull(
      module.providePresenter(presenterProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the two arguments only. No presenter is built until the first get().
   */
  public static Factory<ArrangeDeliveryFragmentContract.Presenter> create(
      ArrangeDeliverySubModule module, Provider<ArrangeDeliverySubPresenter> presenterProvider) {
    return new ArrangeDeliverySubModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
