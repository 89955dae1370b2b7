/*
 * Supplies the SelectIndustryFragmentContract Presenter by taking a
 * SelectIndustryFragmentPresenter from presenterProvider and passing it through
 * SelectIndustrySubModule.providePresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectIndustryFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.SelectIndustryFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectIndustrySubModule_ProvidePresenterFactory implements Factory<SelectIndustryFragmentContract.Presenter> {
  private final SelectIndustrySubModule module;

  private final Provider<SelectIndustryFragmentPresenter> presenterProvider;

  public SelectIndustrySubModule_ProvidePresenterFactory(SelectIndustrySubModule module, Provider<SelectIndustryFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached here: every call asks presenterProvider afresh, and a null from
   * providePresenter becomes a NullPointerException carrying the message below.
   */
  @Override
  public SelectIndustryFragmentContract.Presenter get() {
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor with the same two arguments; neither argument is checked for
   * null here.
   */
  public static Factory<SelectIndustryFragmentContract.Presenter> create(SelectIndustrySubModule module, Provider<SelectIndustryFragmentPresenter> presenterProvider) {
    return new SelectIndustrySubModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
