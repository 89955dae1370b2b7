/*
 * Fills the injected members of a RegisterStepTwoVerifyFragment: first the ApplicationUseCase
 * declared by BaseFragment, then the verification presenter. The providers are kept from
 * construction, and each injectMembers call asks them for values again.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.RegisterStepTwoVerifyContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterStepTwoVerifyFragment_MembersInjector implements MembersInjector<RegisterStepTwoVerifyFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<RegisterStepTwoVerifyContract.Presenter> presenterProvider;

  public RegisterStepTwoVerifyFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<RegisterStepTwoVerifyContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterStepTwoVerifyFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<RegisterStepTwoVerifyContract.Presenter> presenterProvider) {
    return new RegisterStepTwoVerifyFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterStepTwoVerifyFragment instance) {
    // A null target is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled through the base injector helper before the presenter is set.
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // The presenter is whatever the provider returns on this call, and the provider's scope
    // decides whether it is shared.
    instance.setPresenter(presenterProvider.get());
  }
}
