/*
 * Fills a LoginMainActivity's injected members from four Dagger providers. The providers are
 * stored once, through the constructor or the static create factory, and are read only when
 * injectMembers runs. The two base-activity members are handed to BaseActivity_MembersInjector
 * together with their providers. The presenter goes in through the activity's setter, and the
 * fragment adapter is written straight into its field. The static injectFragmentAdapter sets only
 * the adapter, for callers that need that one member.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.LoginMainContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.LoginFragmentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginMainActivity_MembersInjector implements MembersInjector<LoginMainActivity> {
  // Each of the four providers is kept unchanged for this injector's lifetime and is queried only
  // inside the inject methods, so every injection call can receive a new value from it.
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<LoginMainContract.Presenter> presenterProvider;

  private final Provider<LoginFragmentAdapter> fragmentAdapterProvider;

  public LoginMainActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<LoginMainContract.Presenter> presenterProvider,
      Provider<LoginFragmentAdapter> fragmentAdapterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentAdapterProvider = fragmentAdapterProvider;
  }

  // Static factory that builds the same injector the public constructor does, taking the four
  // providers in the same order.
  public static MembersInjector<LoginMainActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<LoginMainContract.Presenter> presenterProvider,
      Provider<LoginFragmentAdapter> fragmentAdapterProvider) {
    return new LoginMainActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider, fragmentAdapterProvider);
  }

  @Override
  public void injectMembers(LoginMainActivity instance) {
    // The null check runs before any provider is touched, so a null instance throws without partly
    // injecting anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than its value, so the base injector decides when get()
    // is called for these two members.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter goes through setPresenter instead of a field write, so any logic in the
    // activity's setter runs with the injected value.
    instance.setPresenter(presenterProvider.get());
    // A direct field write, which needs fragmentAdapter to be visible to this package.
    instance.fragmentAdapter = fragmentAdapterProvider.get();
  }

  // Injects only the adapter. It has no null check, so a null instance fails with a
  // NullPointerException on the field write.
  public static void injectFragmentAdapter(LoginMainActivity instance,
      Provider<LoginFragmentAdapter> fragmentAdapterProvider) {
    instance.fragmentAdapter = fragmentAdapterProvider.get();
  }
}
