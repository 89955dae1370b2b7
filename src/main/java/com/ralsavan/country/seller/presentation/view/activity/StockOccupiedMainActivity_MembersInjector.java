/*
 * Injects a StockOccupiedMainActivity's dependencies from four Dagger providers. The two
 * BaseActivity dependencies are handed to BaseActivity_MembersInjector. The presenter goes through
 * setPresenter, and the fragment adapter is written straight into its field. create is a static
 * factory that does the same as the constructor.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.StockOccupiedContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.StockOccupiedMainAdapter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StockOccupiedMainActivity_MembersInjector implements MembersInjector<StockOccupiedMainActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<StockOccupiedContract.Presenter> presenterProvider;

  private final Provider<StockOccupiedMainAdapter> fragmentAdapterProvider;

  public StockOccupiedMainActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<StockOccupiedContract.Presenter> presenterProvider,
      Provider<StockOccupiedMainAdapter> fragmentAdapterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentAdapterProvider = fragmentAdapterProvider;
  }

  public static MembersInjector<StockOccupiedMainActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<StockOccupiedContract.Presenter> presenterProvider,
      Provider<StockOccupiedMainAdapter> fragmentAdapterProvider) {
    return new StockOccupiedMainActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider, fragmentAdapterProvider);
  }

  @Override
  public void injectMembers(StockOccupiedMainActivity instance) {
    // A null instance fails at once with a NullPointerException, before any provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Members declared by the base class are injected before this activity's own.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // get() is called on every injection, so whether activities share a presenter or adapter
    // depends on how those providers are scoped.
    instance.setPresenter(presenterProvider.get());
    // This is a direct field write, so fragmentAdapter must stay visible to classes in this
    // package.
    instance.fragmentAdapter = fragmentAdapterProvider.get();
  }
}
