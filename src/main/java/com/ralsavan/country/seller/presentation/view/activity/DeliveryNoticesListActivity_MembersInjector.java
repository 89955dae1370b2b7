/*
 * Fills a DeliveryNoticesListActivity's injected members from three Dagger providers. The two
 * base-class members, an ApplicationUseCase and a NetworkStateReceiver, go through
 * BaseActivity_MembersInjector's static helpers. The presenter is fetched from its provider and
 * handed to setPresenter. The providers are stored at construction and asked for values only
 * inside injectMembers.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.DeliveryNoticesContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryNoticesListActivity_MembersInjector implements MembersInjector<DeliveryNoticesListActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<DeliveryNoticesContract.Presenter> presenterProvider;

  public DeliveryNoticesListActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<DeliveryNoticesContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the arguments in the same order.
   */
  public static MembersInjector<DeliveryNoticesListActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<DeliveryNoticesContract.Presenter> presenterProvider) {
    return new DeliveryNoticesListActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryNoticesListActivity instance) {
    // Rejecting null up front gives a clear message instead of a failure inside one of the helpers
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // presenterProvider.get() runs on each injection, so the presenter's scope in the component
    // decides whether activities share one instance.
    instance.setPresenter(presenterProvider.get());
  }
}
