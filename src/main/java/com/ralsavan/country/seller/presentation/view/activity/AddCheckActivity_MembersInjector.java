/*
 * Injects an AddCheckActivity. The inherited application use case and network receiver are handed
 * to BaseActivity_MembersInjector's static helpers, and then a presenter from the provider is
 * passed to setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.AddCheckContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AddCheckActivity_MembersInjector implements MembersInjector<AddCheckActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<AddCheckContract.Presenter> presenterProvider;

  public AddCheckActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<AddCheckContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector on each call; the providers are stored and called only at injection
   * time.
   */
  public static MembersInjector<AddCheckActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<AddCheckContract.Presenter> presenterProvider) {
    return new AddCheckActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddCheckActivity instance) {
    // A null activity throws straight away, before any provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are injected before the presenter, so setPresenter can rely on them being
    // present.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // get is called once per injection, so reuse of the presenter depends on how its provider is
    // scoped.
    instance.setPresenter(presenterProvider.get());
  }
}
