/*
 * Injects a ProductKeywordActivity from three providers held since construction. The BaseActivity
 * members for the application use case and network-state receiver come first, then a
 * ProductKeywordContract.Presenter passed to setPresenter. Each call to injectMembers asks every
 * provider again. A null activity is rejected before any provider is touched.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.ProductKeywordContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductKeywordActivity_MembersInjector implements MembersInjector<ProductKeywordActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<ProductKeywordContract.Presenter> presenterProvider;

  public ProductKeywordActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ProductKeywordContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor's argument order.
   */
  public static MembersInjector<ProductKeywordActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ProductKeywordContract.Presenter> presenterProvider) {
    return new ProductKeywordActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductKeywordActivity instance) {
    if (instance == null) {
      // A null instance throws before any provider's get is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the presenter, so they are already set when
    // setPresenter runs.
    BaseActivity_MembersInjector.injectApplicationUseCase(
        instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(
        instance, networkStateReceiverProvider);
    // get is called once per injection; whether each activity gets a new presenter depends on the
    // provider.
    instance.setPresenter(presenterProvider.get());
  }
}
