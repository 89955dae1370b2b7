/*
 * Sets up the dependencies of a DeliveryNoticesListFragment from two providers given at
 * construction. injectMembers first sets the application use case through the base fragment's
 * injector. It then gets a presenter from its provider and hands it to setPresenter. Each call
 * asks the presenter provider again, so whether fragments share a presenter depends on that
 * provider's scope.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.DeliveryNoticesFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeliveryNoticesListFragment_MembersInjector implements MembersInjector<DeliveryNoticesListFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<DeliveryNoticesFragmentContract.Presenter> presenterProvider;

  public DeliveryNoticesListFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<DeliveryNoticesFragmentContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryNoticesListFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<DeliveryNoticesFragmentContract.Presenter> presenterProvider) {
    return new DeliveryNoticesListFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryNoticesListFragment instance) {
    // A null fragment fails at once with this message, before either provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // The presenter is fetched only now, at injection time, not when the injector is built.
    instance.setPresenter(presenterProvider.get());
  }
}
