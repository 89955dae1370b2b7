/*
 * Fills the dependencies of a GoodsStockDetailActivity from three providers. injectMembers first
 * sets the base activity's application use case and network state receiver, then sets the
 * stock-detail presenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.GoodsStockDetailContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsStockDetailActivity_MembersInjector implements MembersInjector<GoodsStockDetailActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<GoodsStockDetailContract.Presenter> presenterProvider;

  public GoodsStockDetailActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<GoodsStockDetailContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<GoodsStockDetailActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<GoodsStockDetailContract.Presenter> presenterProvider) {
    return new GoodsStockDetailActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GoodsStockDetailActivity instance) {
    // A null activity is rejected up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // A fresh get() on each injection, so the activity receives whatever instance the presenter
    // provider hands out.
    instance.setPresenter(presenterProvider.get());
  }
}
