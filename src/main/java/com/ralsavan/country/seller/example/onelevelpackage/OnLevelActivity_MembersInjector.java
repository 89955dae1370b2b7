/*
 * Fills an OnLevelActivity's dependencies from three providers fixed at construction. The use case
 * and network receiver go through BaseActivity_MembersInjector. The presenter is resolved on each
 * call and passed to setPresenter(). DaggerOneLevelComponent builds one of these in initialize()
 * and calls it from inject().
 */
package com.ralsavan.country.seller.example.onelevelpackage;

import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLevelActivity_MembersInjector implements MembersInjector<OnLevelActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<OneLevelContract.Presenter> presenterProvider;

  public OnLevelActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<OneLevelContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnLevelActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<OneLevelContract.Presenter> presenterProvider) {
    return new OnLevelActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnLevelActivity instance) {
    // The null check comes before any provider is touched, so a null activity causes no presenter
    // to be created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider objects are handed over here; how they are resolved is left to
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(
        instance, networkStateReceiverProvider);
    // get() runs on every injection; in DaggerOneLevelComponent this chain ends in a DoubleCheck,
    // so repeated injections from one component receive the same presenter.
    instance.setPresenter(presenterProvider.get());
  }
}
