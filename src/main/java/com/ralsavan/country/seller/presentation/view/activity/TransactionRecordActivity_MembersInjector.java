/*
 * Fills a TransactionRecordActivity's injected members from three providers. injectMembers rejects
 * null, sets the application use case and the network state receiver through
 * BaseActivity_MembersInjector, then gives the activity a presenter taken from its provider.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.TransactionRecordContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionRecordActivity_MembersInjector implements MembersInjector<TransactionRecordActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<TransactionRecordContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers.
   */
  public TransactionRecordActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<TransactionRecordContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionRecordActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<TransactionRecordContract.Presenter> presenterProvider) {
    // Static factory that does the same as the constructor.
    return new TransactionRecordActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionRecordActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared base-class members are set first, then the screen's own presenter.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // A value is taken from the provider on every injection, so whether presenters are reused
    // depends on that provider.
    instance.setPresenter(presenterProvider.get());
  }
}
