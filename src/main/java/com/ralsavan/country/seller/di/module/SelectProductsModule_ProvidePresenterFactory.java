/*
 * Supplies the SelectProductsContract Presenter by fetching a SelectProductsPresenter from
 * presenterProvider and routing it through SelectProductsModule.providePresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectProductsContract;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectProductsModule_ProvidePresenterFactory implements Factory<SelectProductsContract.Presenter> {
  private final SelectProductsModule module;

  private final Provider<SelectProductsPresenter> presenterProvider;

  public SelectProductsModule_ProvidePresenterFactory(SelectProductsModule module, Provider<SelectProductsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * No caching happens here: each get asks the provider again, and a null from providePresenter
   * turns into a NullPointerException with the message below.
   */
  @Override
  public SelectProductsContract.Presenter get() {
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point doing exactly what the constructor does.
   */
  public static Factory<SelectProductsContract.Presenter> create(SelectProductsModule module, Provider<SelectProductsPresenter> presenterProvider) {
    return new SelectProductsModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
