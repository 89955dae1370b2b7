/*
 * Fills the injected members of OfflineRechargeActivity from three providers stored at
 * construction. injectMembers rejects a null target, sets the application use case and network
 * receiver through the BaseActivity helpers, and then passes an OfflineRechargeContract presenter
 * to setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.OfflineRechargeContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineRechargeActivity_MembersInjector implements MembersInjector<OfflineRechargeActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Supplies the presenter for this screen; it is read only when injectMembers runs.
   */
  private final Provider<OfflineRechargeContract.Presenter> presenterProvider;

  public OfflineRechargeActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<OfflineRechargeContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineRechargeActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<OfflineRechargeContract.Presenter> presenterProvider) {
    // Static factory with the same effect as the constructor.
    return new OfflineRechargeActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OfflineRechargeActivity instance) {
    // The null check runs before any provider lookup, so a null target gets nothing injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // Runs after the base-class fields are set, so setPresenter sees the use case and network
    // receiver already assigned.
    instance.setPresenter(presenterProvider.get());
  }
}
