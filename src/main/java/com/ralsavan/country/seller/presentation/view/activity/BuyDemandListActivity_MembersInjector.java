/*
 * Fills a BuyDemandListActivity's injected members from three providers: the two fields declared
 * on BaseActivity through BaseActivity's own injector, then the presenter through setPresenter.
 * create is a static factory equivalent to the constructor.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.BuyDemandManagerMainContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyDemandListActivity_MembersInjector
    implements MembersInjector<BuyDemandListActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<BuyDemandManagerMainContract.Presenter> presenterProvider;

  public BuyDemandListActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<BuyDemandManagerMainContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyDemandListActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<BuyDemandManagerMainContract.Presenter> presenterProvider) {
    return new BuyDemandListActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BuyDemandListActivity instance) {
    // A null instance is rejected up front, so the failure appears here with a clear message
    // instead of inside a later setter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the presenter, reusing BaseActivity's injector so that
    // field logic lives in one place.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(
        instance, networkStateReceiverProvider);
    // get() is called on each injection; whether that yields a shared or a new presenter depends
    // on the provider's scope.
    instance.setPresenter(presenterProvider.get());
  }
}
