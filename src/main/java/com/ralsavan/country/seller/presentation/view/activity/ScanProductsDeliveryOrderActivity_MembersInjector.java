/*
 * Dagger members injector for the scan activity: it holds providers for the application use case,
 * the network state receiver and the presenter. injectMembers fills the two base-activity members
 * through BaseActivity_MembersInjector, then sets a presenter obtained from its provider. create
 * is a static factory that wraps the same three providers.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.ScanSelectProductsContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanProductsDeliveryOrderActivity_MembersInjector implements MembersInjector<ScanProductsDeliveryOrderActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<ScanSelectProductsContract.Presenter> presenterProvider;

  public ScanProductsDeliveryOrderActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ScanSelectProductsContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanProductsDeliveryOrderActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ScanSelectProductsContract.Presenter> presenterProvider) {
    return new ScanProductsDeliveryOrderActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanProductsDeliveryOrderActivity instance) {
    // A null activity is refused with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class members are injected before the presenter, so the three providers are queried
    // in that fixed order.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
