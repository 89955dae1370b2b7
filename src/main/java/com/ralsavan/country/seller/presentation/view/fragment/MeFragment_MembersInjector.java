/*
 * Fills MeFragment's injected members from two providers. The application use case is set through
 * the shared BaseFragment injector. A presenter obtained from presenterProvider is then passed to
 * setPresenter. A null instance is rejected with NullPointerException before either provider is
 * touched.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.MeContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<MeContract.Presenter> presenterProvider;

  public MeFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<MeContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<MeFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<MeContract.Presenter> presenterProvider) {
    return new MeFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // get() is called on every injection, so each fragment receives whatever the provider yields
    // at that moment, either a shared instance or a new one depending on its scope.
    instance.setPresenter(presenterProvider.get());
  }
}
