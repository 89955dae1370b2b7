/*
 * Supplies the industry-selection contract Presenter: get asks presenterProvider for a
 * SelectIndustryPresenter, hands it to SelectIndustryModule.providePresenter, and returns that
 * value.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectIndustryContract;
import com.ralsavan.country.seller.presentation.presenter.SelectIndustryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectIndustryModule_ProvidePresenterFactory implements Factory<SelectIndustryContract.Presenter> {
  private final SelectIndustryModule module;

  private final Provider<SelectIndustryPresenter> presenterProvider;

  public SelectIndustryModule_ProvidePresenterFactory(SelectIndustryModule module, Provider<SelectIndustryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is queried on every call, with no caching here. A null coming back from
   * providePresenter raises NullPointerException with the message below instead of reaching the
   * caller.
   */
  @Override
  public SelectIndustryContract.Presenter get() {
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equal to calling the constructor.
   */
  public static Factory<SelectIndustryContract.Presenter> create(SelectIndustryModule module, Provider<SelectIndustryPresenter> presenterProvider) {
    return new SelectIndustryModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
