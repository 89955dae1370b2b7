/*
 * Fills a NewCustomerActivity's injected members from four Dagger providers: two fields of the
 * base activity, the presenter, and the config cache of the picker base class. An injector is made
 * through create or the constructor, and injectMembers does the work for each activity.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.NewCustomerContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.base.BasePickerActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCustomerActivity_MembersInjector implements MembersInjector<NewCustomerActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<NewCustomerContract.Presenter> presenterProvider;

  private final Provider<ConfigCache> configCacheProvider;

  public NewCustomerActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<NewCustomerContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.configCacheProvider = configCacheProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<NewCustomerActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<NewCustomerContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new NewCustomerActivity_MembersInjector(
        applicationUseCaseProvider,
        networkStateReceiverProvider,
        presenterProvider,
        configCacheProvider);
  }

  /**
   * A null instance is rejected with NullPointerException before any field is touched.
   * Base-activity members are set first, then the presenter is fetched once and passed to
   * setPresenter, then the config cache. The two base injectors receive the providers themselves
   * rather than fetched values.
   */
  @Override
  public void injectMembers(NewCustomerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(
        instance, networkStateReceiverProvider);
    instance.setPresenter(presenterProvider.get());
    BasePickerActivity_MembersInjector.injectConfigCache(instance, configCacheProvider);
  }
}
