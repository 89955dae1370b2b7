/*
 * Supplies OrderConfirmOrModifyContract.Presenter. It takes an OrderConfirmOrModifyPresenter from
 * presenterProvider and returns it through the module's providePresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderConfirmOrModifyContract;
import com.ralsavan.country.seller.presentation.presenter.OrderConfirmOrModifyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderConfirmOrModifyModule_ProvidePresenterFactory
    implements Factory<OrderConfirmOrModifyContract.Presenter> {
  private final OrderConfirmOrModifyModule module;

  private final Provider<OrderConfirmOrModifyPresenter> presenterProvider;

  public OrderConfirmOrModifyModule_ProvidePresenterFactory(
      OrderConfirmOrModifyModule module,
      Provider<OrderConfirmOrModifyPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderConfirmOrModifyContract.Presenter get() {
    // The provider is consulted before the module on every get(), and a null result throws a
    // NullPointerException with the message below rather than being returned.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor helper; each call wraps the given module and provider in a new factory.
   */
  public static Factory<OrderConfirmOrModifyContract.Presenter> create(
      OrderConfirmOrModifyModule module,
      Provider<OrderConfirmOrModifyPresenter> presenterProvider) {
    return new OrderConfirmOrModifyModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
