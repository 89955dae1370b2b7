/*
 * Supplies the SelectedProductsContract Presenter: get takes a SelectedProductsPresenter from
 * presenterProvider, passes it to SelectedProductsModule.providePresenter, and returns the result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectedProductsContract;
import com.ralsavan.country.seller.presentation.presenter.SelectedProductsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectedProductsModule_ProvidePresenterFactory implements Factory<SelectedProductsContract.Presenter> {
  private final SelectedProductsModule module;

  private final Provider<SelectedProductsPresenter> presenterProvider;

  public SelectedProductsModule_ProvidePresenterFactory(SelectedProductsModule module, Provider<SelectedProductsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * presenterProvider is called on every get, so this class keeps no instance of its own. A null
   * from providePresenter throws NullPointerException with the message below.
   */
  @Override
  public SelectedProductsContract.Presenter get() {
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same module and provider.
   */
  public static Factory<SelectedProductsContract.Presenter> create(SelectedProductsModule module, Provider<SelectedProductsPresenter> presenterProvider) {
    return new SelectedProductsModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
