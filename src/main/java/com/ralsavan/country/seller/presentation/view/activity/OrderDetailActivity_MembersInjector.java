/*
 * Fills an OrderDetailActivity's injected members from three Dagger providers. The application use
 * case and the network state receiver are handed to the BaseActivity injector helpers. The
 * presenter is fetched from its provider and set through setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.OrderDetailContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<OrderDetailContract.Presenter> presenterProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<OrderDetailContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A factory that forwards the three providers to the constructor.
   */
  public static MembersInjector<OrderDetailActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<OrderDetailContract.Presenter> presenterProvider) {
    return new OrderDetailActivity_MembersInjector(applicationUseCaseProvider,
        networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // A null activity fails with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class members are filled first, then a presenter is taken from its provider on each
    // injectMembers call.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
