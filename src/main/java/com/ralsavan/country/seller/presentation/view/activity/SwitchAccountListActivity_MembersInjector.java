/*
 * Injects a SwitchAccountListActivity from three providers that the injector keeps for its whole
 * life. injectMembers rejects a null activity and passes the two base-activity providers,
 * unopened, to BaseActivity_MembersInjector. Only after that does it pull one presenter and hand
 * it to setPresenter. So the fields shared by all activities are in place before the presenter
 * arrives. create builds an injector from the same three providers as the constructor.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.SwitchAccountContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected members: first the two BaseActivity fields, then the presenter through
 * setPresenter.
 */
public final class SwitchAccountListActivity_MembersInjector implements MembersInjector<SwitchAccountListActivity> {
  /**
   * Handed on unopened to the base-activity injector; it is never resolved in this class.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Resolved once for each injectMembers call; whether each call yields a new presenter depends on
   * how the provider is scoped.
   */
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
    return new SwitchAccountListActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SwitchAccountListActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // Last step, so the base fields have already been filled by the time setPresenter runs.
    instance.setPresenter(presenterProvider.get());
  }
}
