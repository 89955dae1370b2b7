/*
 * Fills a MessageFragment's injectable members from two Dagger providers. It sets the base-class
 * application use case through BaseFragment_MembersInjector, then sets the presenter through
 * setPresenter. The providers are fixed at construction, and each injectMembers call reads them
 * again.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.MessageContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  /**
   * Read by the base-class injector on every injectMembers call.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  /**
   * Asked for a presenter once per injectMembers call.
   */
  private final Provider<MessageContract.Presenter> presenterProvider;

  public MessageFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<MessageContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; Dagger code calls this form.
   */
  public static MembersInjector<MessageFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<MessageContract.Presenter> presenterProvider) {
    return new MessageFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Fails with a NullPointerException carrying this message before any provider is asked for a
    // value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class fields are set first, so the application use case is in place by the time the
    // presenter is set.
    BaseFragment_MembersInjector.injectApplicationUseCase(
        instance, applicationUseCaseProvider);
    // The presenter reaches the fragment through its setter, not by direct field access.
    instance.setPresenter(presenterProvider.get());
  }
}
