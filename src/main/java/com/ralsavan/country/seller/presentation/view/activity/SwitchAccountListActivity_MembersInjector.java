package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.SwitchAccountContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SwitchAccountListActivity: it fills the BaseActivity fields and then the
 * presenter.
 */
public final class SwitchAccountListActivity_MembersInjector implements MembersInjector<SwitchAccountListActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<SwitchAccountContract.Presenter> presenterProvider;

  public SwitchAccountListActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<SwitchAccountContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SwitchAccountListActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<SwitchAccountContract.Presenter> presenterProvider) {
    return new SwitchAccountListActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  /**
   * A new presenter instance is fetched from the provider on every injection.
   */
  @Override
  public void injectMembers(SwitchAccountListActivity instance) {
    // Fails early with a clear message instead of a later NullPointerException inside the setters.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected before the presenter, so they are already set by the time
    // setPresenter runs.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(
        instance, networkStateReceiverProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
