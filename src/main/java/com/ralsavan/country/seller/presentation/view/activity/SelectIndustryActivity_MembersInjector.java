/*
 * Supplies a SelectIndustryActivity with its dependencies from three Dagger providers kept in
 * final fields. injectMembers throws on a null target. The application use case and network state
 * receiver are delegated, as providers, to the shared BaseActivity_MembersInjector. The presenter
 * is taken from its provider and passed to setPresenter, which SelectIndustryActivity's inject
 * step relies on before initView runs.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.SelectIndustryContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectIndustryActivity_MembersInjector
    implements MembersInjector<SelectIndustryActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<SelectIndustryContract.Presenter> presenterProvider;

  public SelectIndustryActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<SelectIndustryContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<SelectIndustryActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<SelectIndustryContract.Presenter> presenterProvider) {
    return new SelectIndustryActivity_MembersInjector(applicationUseCaseProvider,
        networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectIndustryActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // These two lines fill fields declared by the base activity, so every activity subclass reuses
    // the same helper calls.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // A presenter is requested on each injection; its lifetime depends on how the provider is
    // bound.
    instance.setPresenter(presenterProvider.get());
  }
}
