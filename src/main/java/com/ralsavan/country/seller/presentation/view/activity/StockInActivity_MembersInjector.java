/*
 * Nothing is resolved when create or the constructor runs; the three providers are only stored.
 * Each call to injectMembers queries them afresh, so whether the activity gets a shared or a new
 * object depends on each provider. The two base members go through BaseActivity_MembersInjector,
 * and the presenter goes through the activity's own setter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.StockInContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills StockInActivity's base-activity members, then hands it a presenter from the provider.
 */
public final class StockInActivity_MembersInjector implements MembersInjector<StockInActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<StockInContract.Presenter> presenterProvider;

  /**
   * Providers are stored as given, with no null check; a null presenterProvider fails only when
   * injectMembers calls get on it.
   */
  public StockInActivity_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<StockInContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to the constructor, returning the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<StockInActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<StockInContract.Presenter> presenterProvider) {
    return new StockInActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StockInActivity instance) {
    // A null activity fails here, before any provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base helpers receive the providers themselves, not resolved values, so when they call
    // get is up to BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is set last, after the base members it may depend on are already in place.
    instance.setPresenter(presenterProvider.get());
  }
}
