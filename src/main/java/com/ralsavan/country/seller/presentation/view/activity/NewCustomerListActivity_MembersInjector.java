/*
 * Fills the injected members of NewCustomerListActivity from three providers stored at
 * construction. injectMembers rejects a null target, sets the application use case and network
 * receiver through the shared BaseActivity helpers, and then passes a presenter from its provider
 * to setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.NewCustomerListContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCustomerListActivity_MembersInjector implements MembersInjector<NewCustomerListActivity> {
  /**
   * Providers are stored and read only when injectMembers runs, not in the constructor.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<NewCustomerListContract.Presenter> presenterProvider;

  public NewCustomerListActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<NewCustomerListContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewCustomerListActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<NewCustomerListContract.Presenter> presenterProvider) {
    // Static factory that does the same as calling the constructor.
    return new NewCustomerListActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewCustomerListActivity instance) {
    // The null check runs before any provider is read, so a null target never triggers a provider
    // lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set through BaseActivity_MembersInjector, so every activity built on
    // BaseActivity gets them the same way.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // get() runs on each injectMembers call; whether repeated calls return the same presenter
    // depends on how that provider is bound.
    instance.setPresenter(presenterProvider.get());
  }
}
