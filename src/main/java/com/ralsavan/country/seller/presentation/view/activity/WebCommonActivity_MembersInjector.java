/*
 * Fills WebCommonActivity's injected members from four providers in a fixed order. The two
 * BaseActivity members are set through that class's static helpers, then the presenter through
 * setPresenter. The ConfigCache is set last, through BasePickerActivity's helper. create is a
 * static factory for the same injector.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.WebCommonContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.base.BasePickerActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WebCommonActivity_MembersInjector implements MembersInjector<WebCommonActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<WebCommonContract.Presenter> presenterProvider;

  private final Provider<ConfigCache> configCacheProvider;

  public WebCommonActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<WebCommonContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.configCacheProvider = configCacheProvider;
  }

  public static MembersInjector<WebCommonActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<WebCommonContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new WebCommonActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider, configCacheProvider);
  }

  @Override
  public void injectMembers(WebCommonActivity instance) {
    // A null instance throws NullPointerException with this message before any provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is taken from its provider once per injection. The ConfigCache is injected
    // only after this call, so it is not yet set when setPresenter runs.
    instance.setPresenter(presenterProvider.get());
    BasePickerActivity_MembersInjector.injectConfigCache(instance, configCacheProvider);
  }
}
