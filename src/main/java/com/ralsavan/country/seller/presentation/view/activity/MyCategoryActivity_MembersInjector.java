/*
 * Fills a MyCategoryActivity's injected members from three providers. The application use case and
 * the network state receiver go through BaseActivity_MembersInjector's static helpers. The
 * presenter is taken from its provider and passed to setPresenter, not assigned to a field. create
 * and the constructor build the same thing.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.MyCategoryContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCategoryActivity_MembersInjector implements MembersInjector<MyCategoryActivity> {
  /**
   * Each provider is kept and only called inside injectMembers, so nothing is created when the
   * injector is built.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<MyCategoryContract.Presenter> presenterProvider;

  public MyCategoryActivity_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<MyCategoryContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCategoryActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<MyCategoryContract.Presenter> presenterProvider) {
    return new MyCategoryActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyCategoryActivity instance) {
    // A null activity fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is set last, after the base fields. Each injectMembers call asks the provider
    // again, so whether the presenter is shared depends on the provider's scope.
    instance.setPresenter(presenterProvider.get());
  }
}
