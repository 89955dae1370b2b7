/*
 * Dagger members injector for the credit/wallet payment screen. It keeps three providers, and
 * injectMembers fills the two fields inherited from BaseActivity through
 * BaseActivity_MembersInjector, then sets the presenter. create is the static factory that builds
 * it from the same three providers.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.PaymentForCreditWalletContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentForCreditWalletActivity_MembersInjector implements MembersInjector<PaymentForCreditWalletActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<PaymentForCreditWalletContract.Presenter> presenterProvider;

  public PaymentForCreditWalletActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<PaymentForCreditWalletContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentForCreditWalletActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<PaymentForCreditWalletContract.Presenter> presenterProvider) {
    return new PaymentForCreditWalletActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentForCreditWalletActivity instance) {
    // A null target fails at once with a clear message instead of failing later inside a provider
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, following Dagger's rule of injecting supertype members
    // before subtype members.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // get() runs on every injection, so whether activities share a presenter depends on how that
    // provider is scoped.
    instance.setPresenter(presenterProvider.get());
  }
}
