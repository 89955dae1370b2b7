/*
 * Injects the activity's dependencies from four providers. injectMembers rejects a null target and
 * then fills the fields in a fixed order: the two BaseActivity fields through that class's static
 * helpers, then the presenter through setPresenter, then the BasePickerActivity config cache.
 * Whether two injections share one instance depends on the scope of each provider.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.CreateStoreContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.base.BasePickerActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CreateStoreActivity_MembersInjector implements MembersInjector<CreateStoreActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<CreateStoreContract.Presenter> presenterProvider;

  private final Provider<ConfigCache> configCacheProvider;

  public CreateStoreActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<CreateStoreContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.configCacheProvider = configCacheProvider;
  }

  /**
   * Static factory that only wraps the constructor, so callers can obtain the injector as a
   * MembersInjector.
   */
  public static MembersInjector<CreateStoreActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<CreateStoreContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new CreateStoreActivity_MembersInjector(
        applicationUseCaseProvider,
        networkStateReceiverProvider,
        presenterProvider,
        configCacheProvider);
  }

  @Override
  public void injectMembers(CreateStoreActivity instance) {
    // Fails fast with this message before any provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is set by calling the activity's setter rather than by writing a field through
    // a helper, so any logic in setPresenter runs during injection.
    instance.setPresenter(presenterProvider.get());
    BasePickerActivity_MembersInjector.injectConfigCache(instance, configCacheProvider);
  }
}
