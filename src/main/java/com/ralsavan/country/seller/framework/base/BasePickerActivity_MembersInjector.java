/*
 * Dagger members injector that fills a BasePickerActivity's injected fields from four providers.
 * injectMembers rejects a null instance and then calls get on each provider once. It assigns
 * applicationUseCase and networkStateReceiver, passes the presenter through setPresenter and
 * assigns configCache. injectConfigCache sets only configCache, for use without the other three
 * providers.
 */
package com.ralsavan.country.seller.framework.base;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Type parameters mirror those of the activity, so one injector serves any presenter and component
 * pairing.
 */
public final class BasePickerActivity_MembersInjector<P extends IBaseStatePresenter, C extends BaseComponent> implements MembersInjector<BasePickerActivity<P, C>> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<P> presenterProvider;

  private final Provider<ConfigCache> configCacheProvider;

  public BasePickerActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider, Provider<P> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.configCacheProvider = configCacheProvider;
  }

  public static <P extends IBaseStatePresenter, C extends BaseComponent> MembersInjector<BasePickerActivity<P, C>> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider, Provider<P> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    // create only wraps the providers; nothing is fetched until injectMembers runs.
    return new BasePickerActivity_MembersInjector<P, C>(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider, configCacheProvider);
  }

  @Override
  public void injectMembers(BasePickerActivity<P, C> instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.applicationUseCase = applicationUseCaseProvider.get();
    instance.networkStateReceiver = networkStateReceiverProvider.get();
    // The presenter goes through its setter rather than a field assignment, so the setter's own
    // logic runs during injection.
    instance.setPresenter(presenterProvider.get());
    instance.configCache = configCacheProvider.get();
  }

  public static <P extends IBaseStatePresenter, C extends BaseComponent> void injectConfigCache(
      BasePickerActivity<P, C> instance, Provider<ConfigCache> configCacheProvider) {
    // Fetches a new value from the provider on each call; whether it is a shared instance depends
    // on the provider's binding.
    instance.configCache = configCacheProvider.get();
  }
}
