/*
 * Fills an existing order list activity with its dependencies. The base activity's helpers set the
 * application use case and the network state receiver, and then the OrderMGContract presenter is
 * passed through its setter. Every injectMembers call reads each provider again, so whether the
 * activity gets a shared object or a fresh one depends on how those providers are scoped.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.OrderMGContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the fields injected by BaseActivity, then the order list presenter, on an existing activity instance.
 */
public final class OrderMGActivity_MembersInjector implements MembersInjector<OrderMGActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<OrderMGContract.Presenter> presenterProvider;

  public OrderMGActivity_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<OrderMGContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector on every call and takes its arguments in constructor order.
   */
  public static MembersInjector<OrderMGActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<OrderMGContract.Presenter> presenterProvider) {
    return new OrderMGActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderMGActivity instance) {
    // A null activity fails here, with this message, before any provider is read.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter comes last, after both base fields are in place.
    instance.setPresenter(presenterProvider.get());
  }
}
