/*
 * Fills a CreateSpotOrderActivity's dependencies from four providers held since construction.
 * injectMembers first passes the use-case and network-receiver providers to the base activity's
 * injector. It then sets the presenter through setPresenter with a value fetched at that moment.
 * Last, it passes the config-cache provider to the picker base injector. create is a static
 * factory that builds the same object as the constructor.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.CreateSpotOrderContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.base.BasePickerActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSpotOrderActivity_MembersInjector
    implements MembersInjector<CreateSpotOrderActivity> {
  /**
   * The providers are stored, not resolved. Values are obtained only during injectMembers, so
   * whether an injection gets a new or shared instance depends on each provider's scope.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<CreateSpotOrderContract.Presenter> presenterProvider;

  private final Provider<ConfigCache> configCacheProvider;

  public CreateSpotOrderActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<CreateSpotOrderContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.configCacheProvider = configCacheProvider;
  }

  public static MembersInjector<CreateSpotOrderActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<CreateSpotOrderContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new CreateSpotOrderActivity_MembersInjector(
        applicationUseCaseProvider,
        networkStateReceiverProvider,
        presenterProvider,
        configCacheProvider);
  }

  @Override
  public void injectMembers(CreateSpotOrderActivity instance) {
    // A null instance is rejected up front with an explicit message, before any base injector is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // Unlike the other three, the presenter is fetched here and passed through the setter, so any
    // logic in setPresenter runs during injection. The base injectors receive providers rather
    // than values.
    instance.setPresenter(presenterProvider.get());
    BasePickerActivity_MembersInjector.injectConfigCache(instance, configCacheProvider);
  }
}
