/*
 * Supplies the SelectProductsFeaturedFragmentContract Presenter by pulling a
 * SelectProductsFeaturedFragmentPresenter from presenterProvider and routing it through
 * SelectProductsSubModule.providePresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectProductsFeaturedFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsFeaturedFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectProductsSubModule_ProvidePresenterFactory implements Factory<SelectProductsFeaturedFragmentContract.Presenter> {
  private final SelectProductsSubModule module;

  private final Provider<SelectProductsFeaturedFragmentPresenter> presenterProvider;

  public SelectProductsSubModule_ProvidePresenterFactory(SelectProductsSubModule module, Provider<SelectProductsFeaturedFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is consulted on every call, with no caching in this class. Should
   * providePresenter return null, the check throws NullPointerException with the message below
   * rather than handing null to the caller.
   */
  @Override
  public SelectProductsFeaturedFragmentContract.Presenter get() {
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<SelectProductsFeaturedFragmentContract.Presenter> create(SelectProductsSubModule module, Provider<SelectProductsFeaturedFragmentPresenter> presenterProvider) {
    return new SelectProductsSubModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
