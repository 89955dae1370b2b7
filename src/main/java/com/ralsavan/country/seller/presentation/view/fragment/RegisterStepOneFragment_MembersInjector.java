/*
 * Supplies a RegisterStepOneFragment's injected state from two providers that the injector holds
 * for its whole life. Neither provider is asked for a value until injectMembers runs. At that
 * point the use-case provider is handed on to the base-class helper, and the presenter provider is
 * read once per injection. create is a static factory that does the same thing as the constructor.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.RegisterStepOneContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members: first the BaseFragment fields, then the presenter through setPresenter.
 */
public final class RegisterStepOneFragment_MembersInjector implements MembersInjector<RegisterStepOneFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<RegisterStepOneContract.Presenter> presenterProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers.
   */
  public RegisterStepOneFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<RegisterStepOneContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterStepOneFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<RegisterStepOneContract.Presenter> presenterProvider) {
    return new RegisterStepOneFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterStepOneFragment instance) {
    // A null fragment fails here, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not its value, so the base helper decides when to read it.
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // presenterProvider.get() is called once for each injection. Whether repeated injections share
    // one presenter depends on how the provider is scoped.
    instance.setPresenter(presenterProvider.get());
  }
}
