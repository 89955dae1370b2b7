/*
 * Performs field and method injection into an EShopEditActivity from four providers stored at
 * construction. injectMembers works in class order: the two BaseActivity members first, then the
 * presenter through the activity's setPresenter method, and the BasePickerActivity config cache
 * last. So when setPresenter runs, this injector has not yet set the picker's cache.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.EShopContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.base.BasePickerActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for EShopEditActivity: the BaseActivity fields, the presenter, then the picker's
 * image cache.
 */
public final class EShopEditActivity_MembersInjector implements MembersInjector<EShopEditActivity> {
  /**
   * Providers are stored, not resolved. Each injectMembers call asks them again, so whether
   * repeated injections share objects depends on each provider's scope.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<EShopContract.Presenter> presenterProvider;

  private final Provider<ConfigCache> configCacheProvider;

  public EShopEditActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<EShopContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.configCacheProvider = configCacheProvider;
  }

  /**
   * Static factory that does the same as the constructor. The argument order is fixed: application
   * use case, network receiver, presenter, config cache.
   */
  public static MembersInjector<EShopEditActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<EShopContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new EShopEditActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider, configCacheProvider);
  }

  @Override
  public void injectMembers(EShopEditActivity instance) {
    // A null instance is rejected before any provider is touched, so no dependency is created for
    // an injection that fails.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // Only the presenter is resolved here. get() is called once per injection, and its result is
    // passed to setPresenter rather than assigned to a field.
    instance.setPresenter(presenterProvider.get());
    BasePickerActivity_MembersInjector.injectConfigCache(instance, configCacheProvider);
  }
}
