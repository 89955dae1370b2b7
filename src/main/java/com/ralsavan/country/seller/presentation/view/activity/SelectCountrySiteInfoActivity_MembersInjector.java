/*
 * Fills a SelectCountrySiteInfoActivity's injected members from three Dagger providers that the
 * constructor stores. injectMembers first rejects a null activity with a NullPointerException. It
 * then hands the use-case and network-receiver providers to BaseActivity_MembersInjector for the
 * base-class fields, and last installs a presenter through setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.SelectCountrySiteInfoContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectCountrySiteInfoActivity_MembersInjector
    implements MembersInjector<SelectCountrySiteInfoActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<SelectCountrySiteInfoContract.Presenter> presenterProvider;

  public SelectCountrySiteInfoActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<SelectCountrySiteInfoContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that builds the same object as the public constructor.
   */
  public static MembersInjector<SelectCountrySiteInfoActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<SelectCountrySiteInfoContract.Presenter> presenterProvider) {
    return new SelectCountrySiteInfoActivity_MembersInjector(applicationUseCaseProvider,
        networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectCountrySiteInfoActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base-class helpers receive the providers themselves, not instances, so obtaining the
    // values happens inside those helpers.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // get() runs once on each injection; whether that yields a fresh or shared presenter is
    // decided by the provider's binding, not here.
    instance.setPresenter(presenterProvider.get());
  }
}
