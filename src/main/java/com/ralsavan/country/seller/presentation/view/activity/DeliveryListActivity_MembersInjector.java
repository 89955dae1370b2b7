/*
 * Fills a DeliveryListActivity with its dependencies from three providers. The two base-class
 * fields are set through the shared BaseActivity injector, and the contract presenter is set
 * through setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.DeliveryListContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeliveryListActivity_MembersInjector
        implements MembersInjector<DeliveryListActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<DeliveryListContract.Presenter> presenterProvider;

  public DeliveryListActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<DeliveryListContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same job as the constructor, keeping the providers for later
   * injectMembers calls.
   */
  public static MembersInjector<DeliveryListActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<DeliveryListContract.Presenter> presenterProvider) {
    return new DeliveryListActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryListActivity instance) {
    // A null activity fails at once with this message, before any provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base fields are set before the presenter, so setPresenter runs on an activity whose base
    // dependencies are already in place.
    BaseActivity_MembersInjector.injectApplicationUseCase(
        instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(
        instance, networkStateReceiverProvider);
    // get() is called on every injection, so what the activity receives depends on how the
    // provider is scoped.
    instance.setPresenter(presenterProvider.get());
  }
}
