/*
 * Injects dependencies into SelectCountrySiteActivity from three providers passed in at
 * construction. injectMembers first rejects a null instance. It then sets the base activity's
 * application use case and network state receiver through the base class's injector, and finally
 * sets the presenter with setPresenter. presenterProvider.get is called once per injection.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.SelectCountrySiteContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectCountrySiteActivity_MembersInjector implements MembersInjector<SelectCountrySiteActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<SelectCountrySiteContract.Presenter> presenterProvider;

  /**
   * Keeps the providers themselves rather than values, so each injection asks them afresh.
   */
  public SelectCountrySiteActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<SelectCountrySiteContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SelectCountrySiteActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<SelectCountrySiteContract.Presenter> presenterProvider) {
    return new SelectCountrySiteActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectCountrySiteActivity instance) {
    // A null activity fails at once with a NullPointerException carrying this message, before any
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is set last, after the base-class fields are in place.
    instance.setPresenter(presenterProvider.get());
  }
}
