/*
 * Supplies the SelectProductsAllFragmentContract Presenter: get takes a
 * SelectProductsAllFragmentPresenter from presenterProvider, passes it through
 * SelectProductsSubModule.providePresenter2, and returns it as the contract type.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectProductsAllFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsAllFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectProductsSubModule_ProvidePresenter2Factory implements Factory<SelectProductsAllFragmentContract.Presenter> {
  private final SelectProductsSubModule module;

  private final Provider<SelectProductsAllFragmentPresenter> presenterProvider;

  public SelectProductsSubModule_ProvidePresenter2Factory(SelectProductsSubModule module, Provider<SelectProductsAllFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call asks presenterProvider afresh, so whether callers share one presenter is up to that
   * provider. A null from providePresenter2 throws NullPointerException carrying the message
   * below.
   */
  @Override
  public SelectProductsAllFragmentContract.Presenter get() {
    return Preconditions.checkNotNull(module.providePresenter2(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<SelectProductsAllFragmentContract.Presenter> create(SelectProductsSubModule module, Provider<SelectProductsAllFragmentPresenter> presenterProvider) {
    return new SelectProductsSubModule_ProvidePresenter2Factory(module, presenterProvider);
  }
}
