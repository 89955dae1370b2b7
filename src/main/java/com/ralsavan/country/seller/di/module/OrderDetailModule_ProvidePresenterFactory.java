/*
 * Supplies OrderDetailContract.Presenter. It fetches an OrderDetailPresenter from
 * presenterProvider and returns it through the module's providePresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderDetailContract;
import com.ralsavan.country.seller.presentation.presenter.OrderDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvidePresenterFactory
    implements Factory<OrderDetailContract.Presenter> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailModule_ProvidePresenterFactory(
      OrderDetailModule module, Provider<OrderDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderDetailContract.Presenter get() {
    // The provider runs on every get(); a null result from the module is turned into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.Presenter> create(
      OrderDetailModule module, Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
