/*
 * Fills a WarehouseManageActivity's injected members from three providers. The two members shared
 * with BaseActivity are set through that class's static helpers. The presenter is then handed over
 * through setPresenter. create is a static factory for the same injector.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.WarehouseListContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WarehouseManageActivity_MembersInjector implements MembersInjector<WarehouseManageActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<WarehouseListContract.Presenter> presenterProvider;

  public WarehouseManageActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<WarehouseListContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WarehouseManageActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<WarehouseListContract.Presenter> presenterProvider) {
    return new WarehouseManageActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WarehouseManageActivity instance) {
    // A null instance throws NullPointerException with this message before any provider is
    // touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The provider is asked once per injection, so each activity gets whatever instance the
    // provider returns then. The base members are already set when setPresenter runs.
    instance.setPresenter(presenterProvider.get());
  }
}
