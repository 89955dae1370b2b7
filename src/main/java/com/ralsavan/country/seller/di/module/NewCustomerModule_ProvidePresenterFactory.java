/*
 * Supplies NewCustomerContract.Presenter: each get takes a NewCustomerPresenter from its provider
 * and returns it through NewCustomerModule.providePresenter, which hands the argument back
 * unchanged. The module instance is kept only to make that call.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.NewCustomerContract;
import com.ralsavan.country.seller.presentation.presenter.NewCustomerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCustomerModule_ProvidePresenterFactory implements Factory<NewCustomerContract.Presenter> {
  private final NewCustomerModule module;

  private final Provider<NewCustomerPresenter> presenterProvider;

  public NewCustomerModule_ProvidePresenterFactory(
      NewCustomerModule module, Provider<NewCustomerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewCustomerContract.Presenter get() {
    // providePresenter reads no module field, so a null here can only come from the provider, and
    // it throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewCustomerContract.Presenter> create(
      NewCustomerModule module, Provider<NewCustomerPresenter> presenterProvider) {
    return new NewCustomerModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
