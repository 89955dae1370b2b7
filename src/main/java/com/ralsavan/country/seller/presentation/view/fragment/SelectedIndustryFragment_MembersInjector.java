/*
 * Fills a SelectedIndustryFragment's injected members from two providers. The shared application
 * use case is set first through the base-fragment injector, then the presenter is set through
 * setPresenter. Each provider's get runs on every injection, so whether instances are shared
 * depends on how they are bound.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.SelectedIndustryFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedIndustryFragment_MembersInjector implements MembersInjector<SelectedIndustryFragment> {
  /**
   * Source of the application use case that the base fragment holds.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<SelectedIndustryFragmentContract.Presenter> presenterProvider;

  public SelectedIndustryFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SelectedIndustryFragmentContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectedIndustryFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SelectedIndustryFragmentContract.Presenter> presenterProvider) {
    return new SelectedIndustryFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectedIndustryFragment instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    injectPresenter(instance);
  }

  private void injectPresenter(SelectedIndustryFragment instance) {
    // Set through the fragment's setter rather than by direct field assignment.
    instance.setPresenter(presenterProvider.get());
  }
}
