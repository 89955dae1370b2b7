/*
 * Supplies the SelectedIndustryFragmentContract Presenter: get takes a
 * SelectedIndustryFragmentPresenter from presenterProvider, passes it through
 * SelectIndustrySubModule.providePresenter2, and returns it as the contract type.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectedIndustryFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.SelectedIndustryFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectIndustrySubModule_ProvidePresenter2Factory implements Factory<SelectedIndustryFragmentContract.Presenter> {
  private final SelectIndustrySubModule module;

  private final Provider<SelectedIndustryFragmentPresenter> presenterProvider;

  public SelectIndustrySubModule_ProvidePresenter2Factory(SelectIndustrySubModule module, Provider<SelectedIndustryFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call queries the provider again, so instance sharing is decided there. A null result from
   * providePresenter2 throws NullPointerException with the message below.
   */
  @Override
  public SelectedIndustryFragmentContract.Presenter get() {
    return Preconditions.checkNotNull(module.providePresenter2(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static Factory<SelectedIndustryFragmentContract.Presenter> create(SelectIndustrySubModule module, Provider<SelectedIndustryFragmentPresenter> presenterProvider) {
    return new SelectIndustrySubModule_ProvidePresenter2Factory(module, presenterProvider);
  }
}
