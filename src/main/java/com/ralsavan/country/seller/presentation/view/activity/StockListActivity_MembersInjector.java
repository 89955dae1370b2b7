/*
 * Fills a StockListActivity's injected members: first the two base-activity fields through
 * BaseActivity_MembersInjector, then the presenter through setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.StockListContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StockListActivity_MembersInjector
    implements MembersInjector<StockListActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<StockListContract.Presenter> presenterProvider;

  public StockListActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<StockListContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping the three providers as given.
   */
  public static MembersInjector<StockListActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<StockListContract.Presenter> presenterProvider) {
    return new StockListActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  /**
   * Rejects a null activity with a NullPointerException before touching any provider. The
   * presenter comes from presenterProvider.get() on each call, so whether the same presenter is
   * reused depends on that provider's scope.
   */
  @Override
  public void injectMembers(StockListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base fields are set before the presenter, so they are already in place when setPresenter
    // runs.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
