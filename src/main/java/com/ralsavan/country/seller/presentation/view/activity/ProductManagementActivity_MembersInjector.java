/*
 * Sets the injectable members of ProductManagementActivity from three Providers. It sets the two
 * base-class fields through BaseActivity_MembersInjector, then the presenter through setPresenter.
 * Every injectMembers call asks each provider for a value, so whether instances are shared depends
 * on the providers passed in.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.ProductManagementContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductManagementActivity_MembersInjector implements MembersInjector<ProductManagementActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<ProductManagementContract.Presenter> presenterProvider;

  public ProductManagementActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ProductManagementContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same three providers in the same
   * order.
   */
  public static MembersInjector<ProductManagementActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ProductManagementContract.Presenter> presenterProvider) {
    return new ProductManagementActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductManagementActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is set last, after both base-class fields are in place.
    instance.setPresenter(presenterProvider.get());
  }
}
