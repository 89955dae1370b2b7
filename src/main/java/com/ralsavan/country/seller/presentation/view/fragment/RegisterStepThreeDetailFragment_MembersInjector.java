/*
 * Fills the injected members of a RegisterStepThreeDetailFragment: first the ApplicationUseCase
 * declared by BaseFragment, then the screen's presenter. The providers are passed in through the
 * constructor or create, and injectMembers asks them for values each time it runs.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.RegisterStepThreeDetailContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterStepThreeDetailFragment_MembersInjector implements MembersInjector<RegisterStepThreeDetailFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<RegisterStepThreeDetailContract.Presenter> presenterProvider;

  public RegisterStepThreeDetailFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<RegisterStepThreeDetailContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterStepThreeDetailFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<RegisterStepThreeDetailContract.Presenter> presenterProvider) {
    return new RegisterStepThreeDetailFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterStepThreeDetailFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is set first through its own injector helper, and the presenter comes
    // after it.
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // Each call takes a value from the provider, and whether that value is a new instance depends
    // on the provider's scope.
    instance.setPresenter(presenterProvider.get());
  }
}
