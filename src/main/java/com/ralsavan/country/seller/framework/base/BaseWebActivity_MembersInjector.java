/*
 * Fills a BaseWebActivity's injected members from four providers: the application use case, the
 * network state receiver, the presenter and the ConfigCache. create and the constructor only keep
 * the providers. Each injectMembers call fetches fresh values from all four, and the presenter is
 * handed over through setPresenter instead of a field write. Compared with the fragment injector,
 * the extra network receiver provider follows from the activity base class having that field.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseWebActivity_MembersInjector<P extends IBaseStatePresenter, C extends BaseComponent> implements MembersInjector<BaseWebActivity<P, C>> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<P> presenterProvider;

  private final Provider<ConfigCache> configCacheProvider;

  // Parameter order must match create's, because both pass the providers positionally.
  public BaseWebActivity_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider, Provider<P> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.configCacheProvider = configCacheProvider;
  }

  public static <P extends IBaseStatePresenter, C extends BaseComponent> MembersInjector<BaseWebActivity<P, C>> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider, Provider<P> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new BaseWebActivity_MembersInjector<P, C>(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider, configCacheProvider);
  }

  @Override
  public void injectMembers(BaseWebActivity<P, C> instance) {
    // A null target is rejected before any provider's get is called, so no values are fetched for
    // it.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.applicationUseCase = applicationUseCaseProvider.get();
    instance.networkStateReceiver = networkStateReceiverProvider.get();
    instance.setPresenter(presenterProvider.get());
    // configCache is assigned last, after the presenter has already been set.
    instance.configCache = configCacheProvider.get();
  }
}
