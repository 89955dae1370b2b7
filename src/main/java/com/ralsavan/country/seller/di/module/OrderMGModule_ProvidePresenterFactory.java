/*
 * Supplies OrderMGContract.Presenter by taking an OrderMGPresenter from presenterProvider and
 * returning it via the module's providePresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderMGContract;
import com.ralsavan.country.seller.presentation.presenter.OrderMGPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderMGModule_ProvidePresenterFactory
    implements Factory<OrderMGContract.Presenter> {
  private final OrderMGModule module;

  private final Provider<OrderMGPresenter> presenterProvider;

  public OrderMGModule_ProvidePresenterFactory(
      OrderMGModule module, Provider<OrderMGPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderMGContract.Presenter get() {
    // Fetches from the provider on each call; checkNotNull throws a NullPointerException with the
    // message below if the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderMGContract.Presenter> create(
      OrderMGModule module, Provider<OrderMGPresenter> presenterProvider) {
    return new OrderMGModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
