/*
 * Sets up an OrderMGFragment's dependencies from the two providers supplied at construction, and
 * create is a static factory for the same. injectMembers first fills the application use case
 * through BaseFragment_MembersInjector, then sets the presenter. Each call asks presenterProvider
 * for a presenter anew, so whether fragments share one depends on that provider's scope.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.OrderMGFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OrderMGFragment_MembersInjector implements MembersInjector<OrderMGFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<OrderMGFragmentContract.Presenter> presenterProvider;

  public OrderMGFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<OrderMGFragmentContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderMGFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<OrderMGFragmentContract.Presenter> presenterProvider) {
    return new OrderMGFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderMGFragment instance) {
    // A null instance fails here with this message before either provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
