/*
 * Performs member injection for MessengerFragment, using a provider of the application use case
 * and a provider of the messenger presenter. The providers are stored at construction. On each
 * injectMembers call, the base-class field is set through BaseFragment_MembersInjector first, then
 * a presenter is fetched and passed to setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.MessengerContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MessengerFragment_MembersInjector implements MembersInjector<MessengerFragment> {
  /**
   * Handed unchanged to the base-class injector on each injection.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  /**
   * Asked for a presenter on every injectMembers call.
   */
  private final Provider<MessengerContract.Presenter> presenterProvider;

  public MessengerFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<MessengerContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory used to build the injector; it only forwards both providers to the constructor.
   */
  public static MembersInjector<MessengerFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<MessengerContract.Presenter> presenterProvider) {
    return new MessengerFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessengerFragment instance) {
    // A null fragment fails here with this message, before either provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base-class member goes in first, before the presenter is set.
    BaseFragment_MembersInjector.injectApplicationUseCase(
        instance, applicationUseCaseProvider);
    // The presenter is set through setPresenter, so whatever that setter does runs on every
    // injection.
    instance.setPresenter(presenterProvider.get());
  }
}
