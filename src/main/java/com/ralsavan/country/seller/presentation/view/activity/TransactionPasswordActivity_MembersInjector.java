/*
 * Fills a TransactionPasswordActivity's injected members from three providers. injectMembers
 * rejects null, sets the two base-class members through BaseActivity_MembersInjector, then takes a
 * presenter from its provider and passes it to setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.TransactionPasswordContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionPasswordActivity_MembersInjector implements MembersInjector<TransactionPasswordActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<TransactionPasswordContract.Presenter> presenterProvider;

  /**
   * Keeps the providers and calls none of them; each value is fetched during injectMembers.
   */
  public TransactionPasswordActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<TransactionPasswordContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionPasswordActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<TransactionPasswordContract.Presenter> presenterProvider) {
    // Factory that does the same as the constructor.
    return new TransactionPasswordActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionPasswordActivity instance) {
    // Fails at once on null rather than later inside one of the setters.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class members are set before the presenter, so they are in place when setPresenter
    // runs.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // Calls the provider on each injection, so how many presenters exist depends on the provider's
    // scope.
    instance.setPresenter(presenterProvider.get());
  }
}
