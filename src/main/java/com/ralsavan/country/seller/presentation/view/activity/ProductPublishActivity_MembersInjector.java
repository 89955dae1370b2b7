/*
 * Fills a ProductPublishActivity's injected fields from four providers. The create method only
 * wraps the providers; nothing is fetched until injectMembers runs. Each injection rejects a null
 * activity, sets the BaseActivity fields, then the presenter through setPresenter, then the
 * BasePickerActivity config cache. Each provider is called again on every injection.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.ProductPublishContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.base.BasePickerActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductPublishActivity_MembersInjector implements MembersInjector<ProductPublishActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<ProductPublishContract.Presenter> presenterProvider;

  private final Provider<ConfigCache> configCacheProvider;

  public ProductPublishActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ProductPublishContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.configCacheProvider = configCacheProvider;
  }

  public static MembersInjector<ProductPublishActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ProductPublishContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new ProductPublishActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider, configCacheProvider);
  }

  @Override
  public void injectMembers(ProductPublishActivity instance) {
    // Fails fast with this message, before any provider is called, if the activity reference is
    // null.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is set through the setter, unlike the other fields, which are set by the base
    // classes' static helpers.
    instance.setPresenter(presenterProvider.get());
    BasePickerActivity_MembersInjector.injectConfigCache(instance, configCacheProvider);
  }
}
