/*
 * Fills a ProductDetailActivity's injected members from three providers. The application use case
 * and network-state receiver declared for BaseActivity come first, then the presenter. The
 * providers are stored once at construction, and each one is asked for a value on every
 * injectMembers call. A provider that does not cache therefore hands a fresh object to each
 * activity.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.presentation.presenter.ProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<ProductDetailPresenter> presenterProvider;

  public ProductDetailActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ProductDetailPresenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ProductDetailActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ProductDetailPresenter> presenterProvider) {
    return new ProductDetailActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first, so they are already in place when setPresenter runs below.
    BaseActivity_MembersInjector.injectApplicationUseCase(
        instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(
        instance, networkStateReceiverProvider);
    // The presenter goes through setPresenter instead of a field assignment, so whatever the
    // activity does in that method runs during injection.
    instance.setPresenter(presenterProvider.get());
  }
}
