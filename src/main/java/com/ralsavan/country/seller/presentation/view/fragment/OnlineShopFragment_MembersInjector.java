/*
 * Fills the online shop fragment's dependencies from three providers held since construction.
 * Members are set in a fixed order: first the base-class application use case through
 * BaseFragment_MembersInjector, then the presenter via setPresenter, then the config cache through
 * BasePickerFragment_MembersInjector. This follows the fragment's base classes from the outermost
 * inward. It differs from the offline fragment's injector only in the added config cache.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.OnlineShopContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;
import com.ralsavan.country.seller.framework.base.BasePickerFragment_MembersInjector;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OnlineShopFragment_MembersInjector implements MembersInjector<OnlineShopFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<OnlineShopContract.Presenter> presenterProvider;

  /**
   * Passed whole to the picker-base injector rather than read here, so that injector decides when
   * to call get.
   */
  private final Provider<ConfigCache> configCacheProvider;

  public OnlineShopFragment_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<OnlineShopContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.configCacheProvider = configCacheProvider;
  }

  public static MembersInjector<OnlineShopFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<OnlineShopContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new OnlineShopFragment_MembersInjector(applicationUseCaseProvider, presenterProvider, configCacheProvider);
  }

  @Override
  public void injectMembers(OnlineShopFragment instance) {
    // A null fragment fails here with NullPointerException before any member is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    instance.setPresenter(presenterProvider.get());
    // Runs last, so the presenter is already set when the config cache is injected.
    BasePickerFragment_MembersInjector.injectConfigCache(instance, configCacheProvider);
  }
}
