/*
 * Dagger's member injector for SelectIndustryFragment. It keeps one provider for the base
 * fragment's ApplicationUseCase and one for the presenter, and it fills both into a fragment
 * instance when injectMembers runs.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.SelectIndustryFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectIndustryFragment_MembersInjector implements MembersInjector<SelectIndustryFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<SelectIndustryFragmentContract.Presenter> presenterProvider;

  public SelectIndustryFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SelectIndustryFragmentContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectIndustryFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SelectIndustryFragmentContract.Presenter> presenterProvider) {
    return new SelectIndustryFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectIndustryFragment instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class member is filled through BaseFragment's own injector, and then a presenter is
    // taken from its provider for each injection.
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
