/*
 * Supplies OrderMGFragmentContract.Presenter. It pulls an OrderMGFragmentPresenter from
 * presenterProvider and returns it through OrderMGSubModule's providePresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OrderMGFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.OrderMGFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderMGSubModule_ProvidePresenterFactory
    implements Factory<OrderMGFragmentContract.Presenter> {
  private final OrderMGSubModule module;

  private final Provider<OrderMGFragmentPresenter> presenterProvider;

  public OrderMGSubModule_ProvidePresenterFactory(
      OrderMGSubModule module, Provider<OrderMGFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderMGFragmentContract.Presenter get() {
    // The presenter is requested fresh from the provider each time; a null from the module method
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderMGFragmentContract.Presenter> create(
      OrderMGSubModule module, Provider<OrderMGFragmentPresenter> presenterProvider) {
    // Each call builds a new factory bound to this module and provider, with no sharing between
    // calls.
    return new OrderMGSubModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
