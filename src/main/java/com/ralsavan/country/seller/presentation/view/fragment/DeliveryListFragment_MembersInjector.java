/*
 * Fills a DeliveryListFragment's injected members: the application use case through the base
 * fragment's static helper, then the presenter from its provider.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.DeliveryListFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeliveryListFragment_MembersInjector implements MembersInjector<DeliveryListFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<DeliveryListFragmentContract.Presenter> presenterProvider;

  public DeliveryListFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<DeliveryListFragmentContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryListFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<DeliveryListFragmentContract.Presenter> presenterProvider) {
    return new DeliveryListFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryListFragment instance) {
    // A null fragment fails at once, with the given message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class members are set first, so the presenter is assigned last.
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // The presenter goes through the setter rather than a field write, and get() is called once
    // per injection; whether the same presenter comes back each time depends on the provider's
    // scope.
    instance.setPresenter(presenterProvider.get());
  }
}
