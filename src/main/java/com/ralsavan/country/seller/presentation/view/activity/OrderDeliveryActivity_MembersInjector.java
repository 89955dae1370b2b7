/*
 * Injects an OrderDeliveryActivity in the same way as the confirm-or-modify screen. The three
 * providers are fixed at construction, and injectMembers passes the use-case and network-receiver
 * providers to BaseActivity_MembersInjector before asking presenterProvider for a presenter and
 * handing it to setPresenter. create only wraps the constructor.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.OrderDeliveryContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDeliveryActivity_MembersInjector implements MembersInjector<OrderDeliveryActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<OrderDeliveryContract.Presenter> presenterProvider;

  public OrderDeliveryActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<OrderDeliveryContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDeliveryActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<OrderDeliveryContract.Presenter> presenterProvider) {
    return new OrderDeliveryActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDeliveryActivity instance) {
    // Throwing here means a null target leaves every provider unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // get() runs on each injectMembers call, so whether two activities share a presenter depends
    // on the provider's scope.
    instance.setPresenter(presenterProvider.get());
  }
}
