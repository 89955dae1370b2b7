/*
 * Fills an OrderConfirmOrModifyActivity's injected fields from three Dagger providers held since
 * construction. The application use case and network-state receiver are set through
 * BaseActivity_MembersInjector, which receives the providers themselves, and the presenter is
 * taken from its provider and set through setPresenter. create is a static factory over the
 * constructor, and presenterProvider.get() is called once per injectMembers call.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.OrderConfirmOrModifyContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmOrModifyActivity_MembersInjector implements MembersInjector<OrderConfirmOrModifyActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<OrderConfirmOrModifyContract.Presenter> presenterProvider;

  public OrderConfirmOrModifyActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<OrderConfirmOrModifyContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderConfirmOrModifyActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<OrderConfirmOrModifyContract.Presenter> presenterProvider) {
    return new OrderConfirmOrModifyActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderConfirmOrModifyActivity instance) {
    // A null activity is rejected before any provider is touched, so a failed call asks no
    // provider for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first and the presenter last, so setPresenter runs on an
    // activity whose base fields are already set.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
