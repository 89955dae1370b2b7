/*
 * Fills the dependencies of a PaymentForBankCheckCashActivity from four providers, which are
 * stored at construction and read on each injection. injectMembers first lets the base activity
 * injector set the application use case and the network state receiver. It then passes a presenter
 * from its provider to setPresenter, and last lets the picker base injector set the config cache.
 * Superclass fields are therefore in place before the presenter is handed over.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.PaymentForBankCheckCashContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.base.BasePickerActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentForBankCheckCashActivity_MembersInjector implements MembersInjector<PaymentForBankCheckCashActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<PaymentForBankCheckCashContract.Presenter> presenterProvider;

  private final Provider<ConfigCache> configCacheProvider;

  public PaymentForBankCheckCashActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<PaymentForBankCheckCashContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.configCacheProvider = configCacheProvider;
  }

  /**
   * This is the same as calling the constructor, with the providers in the same order.
   */
  public static MembersInjector<PaymentForBankCheckCashActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<PaymentForBankCheckCashContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new PaymentForBankCheckCashActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider, configCacheProvider);
  }

  @Override
  public void injectMembers(PaymentForBankCheckCashActivity instance) {
    // A null instance fails at once with NullPointerException, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injectors receive the providers themselves, not their values, so those injectors
    // decide when each provider is read.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(
        instance, networkStateReceiverProvider);
    // get is called once per injection, so each activity receives whatever the presenter provider
    // returns at that moment.
    instance.setPresenter(presenterProvider.get());
    BasePickerActivity_MembersInjector.injectConfigCache(instance, configCacheProvider);
  }
}
