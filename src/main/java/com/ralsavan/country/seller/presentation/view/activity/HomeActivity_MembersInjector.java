/*
 * Fills HomeActivity's injected fields from four providers. The two base-class fields are set
 * through BaseActivity_MembersInjector, the presenter through setPresenter, and the fragment
 * adapter by writing the field directly. The direct write works because homeFragmentAdapter has
 * package access and this class is in the same package. Each injectMembers call asks every
 * provider for a value, and whether that value is a new instance depends on the provider's scope.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.HomeConstract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.HomeFragmentAdapter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<HomeConstract.Presenter> presenterProvider;

  private final Provider<HomeFragmentAdapter> homeFragmentAdapterProvider;

  public HomeActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<HomeConstract.Presenter> presenterProvider,
      Provider<HomeFragmentAdapter> homeFragmentAdapterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.homeFragmentAdapterProvider = homeFragmentAdapterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<HomeConstract.Presenter> presenterProvider,
      Provider<HomeFragmentAdapter> homeFragmentAdapterProvider) {
    return new HomeActivity_MembersInjector(
        applicationUseCaseProvider,
        networkStateReceiverProvider,
        presenterProvider,
        homeFragmentAdapterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity fails at once with this message, before any provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectApplicationUseCase(
        instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(
        instance, networkStateReceiverProvider);
    // The presenter and adapter are both set during injection, and HomeActivity's later hooks,
    // such as initNavigator and initData, use them.
    instance.setPresenter(presenterProvider.get());
    instance.homeFragmentAdapter = homeFragmentAdapterProvider.get();
  }

  /**
   * Sets only the adapter field, for callers that need just that one binding.
   */
  public static void injectHomeFragmentAdapter(
      HomeActivity instance, Provider<HomeFragmentAdapter> homeFragmentAdapterProvider) {
    instance.homeFragmentAdapter = homeFragmentAdapterProvider.get();
  }
}
