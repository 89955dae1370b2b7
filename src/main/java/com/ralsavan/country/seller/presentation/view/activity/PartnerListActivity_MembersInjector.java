/*
 * Fills a PartnerListActivity with its dependencies from three providers that it keeps from
 * construction onward. The base activity's helpers set the application use case and the network
 * state receiver, and then the PartnerListContract presenter is passed through its setter. The
 * providers are read again on every injectMembers call, so how each provider is scoped decides
 * whether instances share those objects.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.PartnerListContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects an PartnerListActivity: the base activity fields first, then its own presenter.
 */
@SuppressWarnings("unchecked")
public final class PartnerListActivity_MembersInjector implements MembersInjector<PartnerListActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<PartnerListContract.Presenter> presenterProvider;

  /**
   * Only stores the providers. Nothing is read from them until injectMembers runs.
   */
  public PartnerListActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<PartnerListContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PartnerListActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<PartnerListContract.Presenter> presenterProvider) {
    // Returns a new injector for each call, with arguments in constructor order.
    return new PartnerListActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  /**
   * Each call reads every provider exactly once, so one injection sets exactly one presenter and
   * one of each base field.
   */
  @Override
  public void injectMembers(PartnerListActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      // This throws directly and does not use Objects.requireNonNull, but the message is the same
      // as in the order list injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are filled through the base injector's helpers first, so the
    // application use case and network receiver are already in place when setPresenter runs.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // If a provider throws here, the presenter is not set, even though the use case field is
    // already filled.
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is set through a setter, not a field, and comes last.
    instance.setPresenter(presenterProvider.get());
  }
}
