/*
 * Supplies a WithdrawalApplicationActivity with its dependencies: the shared use case and network
 * state receiver through BaseActivity_MembersInjector, and the
 * WithdrawalApplicationContract.Presenter through setPresenter. Construction only records the
 * three providers; each injectMembers call pulls from them.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.WithdrawalApplicationContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalApplicationActivity_MembersInjector implements MembersInjector<WithdrawalApplicationActivity> {
  /**
   * Providers are final and set once, so this injector always draws from the same sources.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * The presenter comes from this provider on each injection, not from a cached value.
   */
  private final Provider<WithdrawalApplicationContract.Presenter> presenterProvider;

  public WithdrawalApplicationActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<WithdrawalApplicationContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawalApplicationActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<WithdrawalApplicationContract.Presenter> presenterProvider) {
    // Returns the injector through its interface type; it behaves the same as calling the
    // constructor.
    return new WithdrawalApplicationActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalApplicationActivity instance) {
    // Null is refused before any injection step, so no provider is read for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters only in that the base fields are set before setPresenter, so they are already
    // present when the presenter is handed over.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
