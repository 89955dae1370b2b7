/*
 * Injects a WithdrawMainActivity in the same three steps used for the other activities: the use
 * case and network receiver through the base activity's injector, then a
 * WithdrawMainContract.Presenter via setPresenter. The three providers are fixed when the injector
 * is built and are read again on every injectMembers call.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.WithdrawMainContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawMainActivity_MembersInjector implements MembersInjector<WithdrawMainActivity> {
  /**
   * The same provider is read on every injection, so one injector can serve several activity
   * instances.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Supplies the withdraw screen's presenter; one instance is fetched per injectMembers call.
   */
  private final Provider<WithdrawMainContract.Presenter> presenterProvider;

  public WithdrawMainActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<WithdrawMainContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawMainActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<WithdrawMainContract.Presenter> presenterProvider) {
    // Static factory that just forwards to the constructor.
    return new WithdrawMainActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawMainActivity instance) {
    // Rejects null before touching any provider, so a bad call leaves no partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is set last, after the base fields, through the activity's own setter rather
    // than a field write.
    instance.setPresenter(presenterProvider.get());
  }
}
