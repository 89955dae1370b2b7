/*
 * Fills the injectable members of a RegisterMainActivity from four Dagger providers. The two
 * base-activity dependencies are handed to BaseActivity_MembersInjector together with their
 * providers. The presenter is then resolved and passed through the activity's setter, and the
 * fragment adapter is resolved and written straight into its field.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.RegisterMainContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.RegisterFragmentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterMainActivity_MembersInjector implements MembersInjector<RegisterMainActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<RegisterMainContract.Presenter> presenterProvider;

  private final Provider<RegisterFragmentAdapter> fragmentAdapterProvider;

  public RegisterMainActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<RegisterMainContract.Presenter> presenterProvider,
      Provider<RegisterFragmentAdapter> fragmentAdapterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentAdapterProvider = fragmentAdapterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor but returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<RegisterMainActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<RegisterMainContract.Presenter> presenterProvider,
      Provider<RegisterFragmentAdapter> fragmentAdapterProvider) {
    return new RegisterMainActivity_MembersInjector(
        applicationUseCaseProvider,
        networkStateReceiverProvider,
        presenterProvider,
        fragmentAdapterProvider);
  }

  @Override
  public void injectMembers(RegisterMainActivity instance) {
    // A null activity is rejected before any provider is consulted, so no dependency is resolved
    // for a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, and these helpers receive the provider objects rather
    // than resolved values.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // Going through setPresenter rather than assigning a field means any logic in that setter runs
    // during injection.
    instance.setPresenter(presenterProvider.get());
    instance.fragmentAdapter = fragmentAdapterProvider.get();
  }

  /**
   * Sets only the adapter field from its provider, without touching the other three dependencies.
   */
  public static void injectFragmentAdapter(
      RegisterMainActivity instance, Provider<RegisterFragmentAdapter> fragmentAdapterProvider) {
    instance.fragmentAdapter = fragmentAdapterProvider.get();
  }
}
