/*
 * Supplies NewCustomerListContract.Presenter by fetching a NewCustomerListPresenter from the
 * provider and passing it through NewCustomerModule.providePresenter2, which returns it unchanged.
 * Each get asks the provider again, and the module instance is kept only to make that call.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.NewCustomerListContract;
import com.ralsavan.country.seller.presentation.presenter.NewCustomerListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCustomerModule_ProvidePresenter2Factory implements Factory<NewCustomerListContract.Presenter> {
  private final NewCustomerModule module;

  private final Provider<NewCustomerListPresenter> presenterProvider;

  public NewCustomerModule_ProvidePresenter2Factory(
      NewCustomerModule module, Provider<NewCustomerListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewCustomerListContract.Presenter get() {
    // providePresenter2 reads no module field, so this check throws only if the provider yields
    // null.
    return Preconditions.checkNotNull(
        module.providePresenter2(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewCustomerListContract.Presenter> create(
      NewCustomerModule module, Provider<NewCustomerListPresenter> presenterProvider) {
    return new NewCustomerModule_ProvidePresenter2Factory(module, presenterProvider);
  }
}
