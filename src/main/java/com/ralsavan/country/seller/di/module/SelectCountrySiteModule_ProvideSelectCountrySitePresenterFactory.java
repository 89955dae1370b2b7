/*
 * Supplies the country-site presenter through the module's provider method. get pulls a concrete
 * SelectCountrySitePresenter from the held Provider, passes it to
 * SelectCountrySiteModule.provideSelectCountrySitePresenter, and returns the result as the
 * contract Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectCountrySiteContract;
import com.ralsavan.country.seller.presentation.presenter.SelectCountrySitePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCountrySiteModule_ProvideSelectCountrySitePresenterFactory implements Factory<SelectCountrySiteContract.Presenter> {
  private final SelectCountrySiteModule module;

  private final Provider<SelectCountrySitePresenter> presenterProvider;

  public SelectCountrySiteModule_ProvideSelectCountrySitePresenterFactory(SelectCountrySiteModule module, Provider<SelectCountrySitePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A new provider lookup happens on each call, so whether the same presenter comes back depends
   * on presenterProvider. A null from the module method ends in a NullPointerException carrying
   * the message below.
   */
  @Override
  public SelectCountrySiteContract.Presenter get() {
    return Preconditions.checkNotNull(module.provideSelectCountrySitePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCountrySiteContract.Presenter> create(SelectCountrySiteModule module, Provider<SelectCountrySitePresenter> presenterProvider) {
    return new SelectCountrySiteModule_ProvideSelectCountrySitePresenterFactory(module, presenterProvider);
  }
}
