/*
 * Fills a BasePickerFragment's injected members from three providers: the application use case,
 * the presenter and the ConfigCache. The constructor and create only store the providers. Every
 * injectMembers call asks each provider for a value again, so whether instances are shared depends
 * on the providers.
 */
package com.ralsavan.country.seller.framework.base;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasePickerFragment_MembersInjector<P extends IBaseStatePresenter, C extends BaseComponent> implements MembersInjector<BasePickerFragment<P, C>> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<P> presenterProvider;

  private final Provider<ConfigCache> configCacheProvider;

  public BasePickerFragment_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<P> presenterProvider, Provider<ConfigCache> configCacheProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.configCacheProvider = configCacheProvider;
  }

  public static <P extends IBaseStatePresenter, C extends BaseComponent> MembersInjector<BasePickerFragment<P, C>> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider, Provider<P> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new BasePickerFragment_MembersInjector<P, C>(applicationUseCaseProvider, presenterProvider, configCacheProvider);
  }

  @Override
  public void injectMembers(BasePickerFragment<P, C> instance) {
    // A null target fails with a NullPointerException before any provider is consulted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.applicationUseCase = applicationUseCaseProvider.get();
    // The presenter goes through setPresenter, not a direct field write.
    instance.setPresenter(presenterProvider.get());
    instance.configCache = configCacheProvider.get();
  }

  // Sets only configCache and leaves the use case and the presenter untouched.
  public static <P extends IBaseStatePresenter, C extends BaseComponent> void injectConfigCache(
      BasePickerFragment<P, C> instance, Provider<ConfigCache> configCacheProvider) {
    instance.configCache = configCacheProvider.get();
  }
}
