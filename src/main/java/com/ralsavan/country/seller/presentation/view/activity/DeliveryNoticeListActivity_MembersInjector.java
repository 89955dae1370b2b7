/*
 * Fills a DeliveryNoticeListActivity with its dependencies from three providers. The application
 * use case and network receiver go through the shared BaseActivity injector, and the presenter for
 * the delivery-notice contract goes through setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.DeliveryNoticeListFromContact;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeliveryNoticeListActivity_MembersInjector
        implements MembersInjector<DeliveryNoticeListActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<DeliveryNoticeListFromContact.Presenter> presenterProvider;

  public DeliveryNoticeListActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<DeliveryNoticeListFromContact.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to the constructor; the providers it keeps are queried again on each
   * injectMembers call.
   */
  public static MembersInjector<DeliveryNoticeListActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<DeliveryNoticeListFromContact.Presenter> presenterProvider) {
    return new DeliveryNoticeListActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryNoticeListActivity instance) {
    // Rejects a null activity with this message before any provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class fields are set first, so the activity already holds them when setPresenter runs.
    BaseActivity_MembersInjector.injectApplicationUseCase(
        instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(
        instance, networkStateReceiverProvider);
    // The presenter comes from get() on every call, so whether activities share one depends on the
    // provider's scope.
    instance.setPresenter(presenterProvider.get());
  }
}
