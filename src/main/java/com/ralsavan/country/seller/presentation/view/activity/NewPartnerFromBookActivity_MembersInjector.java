/*
 * Fills the injected members of NewPartnerFromBookActivity from three providers stored at
 * construction. injectMembers rejects a null target, sets the application use case and network
 * receiver through the BaseActivity helpers, and passes a NewPartnerContract presenter to
 * setPresenter, the same contract type that NewPartnerActivity uses, but with no config cache
 * step.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.NewPartnerContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPartnerFromBookActivity_MembersInjector implements MembersInjector<NewPartnerFromBookActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Typed with NewPartnerContract, so this screen receives the same presenter interface as
   * NewPartnerActivity.
   */
  private final Provider<NewPartnerContract.Presenter> presenterProvider;

  public NewPartnerFromBookActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<NewPartnerContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewPartnerFromBookActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<NewPartnerContract.Presenter> presenterProvider) {
    // Static factory equivalent to the constructor, with arguments in field order.
    return new NewPartnerFromBookActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewPartnerFromBookActivity instance) {
    // Throws before any provider is read, so a null target gets nothing injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is set last, after both base-class fields are already in place.
    instance.setPresenter(presenterProvider.get());
  }
}
