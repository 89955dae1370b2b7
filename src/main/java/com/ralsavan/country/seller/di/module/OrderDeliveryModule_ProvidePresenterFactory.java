/*
 * Supplies OrderDeliveryContract.Presenter by pulling an OrderDeliveryPresenter from
 * presenterProvider and handing it to the module's providePresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderDeliveryContract;
import com.ralsavan.country.seller.presentation.presenter.OrderDeliveryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDeliveryModule_ProvidePresenterFactory
    implements Factory<OrderDeliveryContract.Presenter> {
  private final OrderDeliveryModule module;

  private final Provider<OrderDeliveryPresenter> presenterProvider;

  public OrderDeliveryModule_ProvidePresenterFactory(
      OrderDeliveryModule module, Provider<OrderDeliveryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderDeliveryContract.Presenter get() {
    // Each call queries the provider before the module; a null from providePresenter throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a separate factory per call for the given module and presenter source.
   */
  public static Factory<OrderDeliveryContract.Presenter> create(
      OrderDeliveryModule module, Provider<OrderDeliveryPresenter> presenterProvider) {
    return new OrderDeliveryModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
