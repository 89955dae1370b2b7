/*
 * Holds three Dagger providers and copies their values into an already-constructed
 * ScanToSelectProductsActivity when asked. create builds the same injector as the constructor.
 * Each injectMembers call asks every provider for a value again, so whether the activity gets a
 * shared or a new object depends on the provider, not on this class.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.ScanSelectProductsContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the fields injected by BaseActivity, then the scan-to-select presenter, on an existing activity instance.
 */
public final class ScanToSelectProductsActivity_MembersInjector implements MembersInjector<ScanToSelectProductsActivity> {
  /**
   * Providers are stored instead of values, so nothing is created until injectMembers runs.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<ScanSelectProductsContract.Presenter> presenterProvider;

  public ScanToSelectProductsActivity_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ScanSelectProductsContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanToSelectProductsActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ScanSelectProductsContract.Presenter> presenterProvider) {
    return new ScanToSelectProductsActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanToSelectProductsActivity instance) {
    // Fails at once with a clear message instead of a NullPointerException inside the base
    // injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base-class fields are filled first, then the presenter.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is set through setPresenter instead of being written to a field directly.
    instance.setPresenter(presenterProvider.get());
  }
}
