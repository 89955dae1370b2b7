/*
 * Fills an EditDeliveryAddressActivity's injected members from three providers. The application
 * use case and the network state receiver go in through the base activity's injector helpers, then
 * the presenter goes in through setPresenter; create is only a factory for the constructor.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.EditDeliveryAddressContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EditDeliveryAddressActivity_MembersInjector implements MembersInjector<EditDeliveryAddressActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<EditDeliveryAddressContract.Presenter> presenterProvider;

  public EditDeliveryAddressActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<EditDeliveryAddressContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditDeliveryAddressActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<EditDeliveryAddressContract.Presenter> presenterProvider) {
    return new EditDeliveryAddressActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditDeliveryAddressActivity instance) {
    // A null activity fails at once with this message, before any provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base activity fields are filled first and the presenter last. presenterProvider.get() runs
    // once per injection, so whether each activity gets its own presenter depends on that
    // provider.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
