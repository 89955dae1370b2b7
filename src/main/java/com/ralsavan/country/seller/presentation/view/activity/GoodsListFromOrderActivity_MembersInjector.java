/*
 * Fills the dependencies of a GoodsListFromOrderActivity from three providers. injectMembers first
 * sets the base activity's application use case and network state receiver, then sets the screen
 * presenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.GoodListFromOrderContact;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListFromOrderActivity_MembersInjector implements MembersInjector<GoodsListFromOrderActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<GoodListFromOrderContact.Presenter> presenterProvider;

  public GoodsListFromOrderActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<GoodListFromOrderContact.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<GoodsListFromOrderActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<GoodListFromOrderContact.Presenter> presenterProvider) {
    return new GoodsListFromOrderActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GoodsListFromOrderActivity instance) {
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
