/*
 * Fills a CreditActivateActivity's injected members from three providers. The two base-class
 * members are set through BaseActivity_MembersInjector, then the presenter through the activity's
 * setPresenter. The providers are only stored when the injector is built, and are called when
 * injectMembers runs.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.CreditActivateContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CreditActivateActivity_MembersInjector implements MembersInjector<CreditActivateActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<CreditActivateContract.Presenter> presenterProvider;

  public CreditActivateActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<CreditActivateContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to the constructor; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CreditActivateActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<CreditActivateContract.Presenter> presenterProvider) {
    return new CreditActivateActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreditActivateActivity instance) {
    // A null activity fails at once with this message instead of failing later inside a setter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    instance.setPresenter(presenterProvider.get());
  }
}
