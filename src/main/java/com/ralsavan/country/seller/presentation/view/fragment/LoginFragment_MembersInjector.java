/*
 * Fills a LoginFragment's injected members from two Dagger providers. The application use case is
 * set through the base fragment's static helper, and then the presenter is set through
 * setPresenter. A new object is fetched from each provider on every injectMembers call.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.LoginFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<LoginFragmentContract.Presenter> presenterProvider;

  public LoginFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<LoginFragmentContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<LoginFragmentContract.Presenter> presenterProvider) {
    return new LoginFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null fragment fails at once with this message, before either provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectApplicationUseCase(
        instance, applicationUseCaseProvider);
    // The presenter is set after the base-class member, using a value freshly obtained from its
    // provider.
    instance.setPresenter(presenterProvider.get());
  }
}
