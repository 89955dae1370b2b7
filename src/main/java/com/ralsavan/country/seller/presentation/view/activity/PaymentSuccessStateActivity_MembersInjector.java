/*
 * Injects an existing PaymentSuccessStateActivity in a fixed order. The application use case and
 * the network state receiver that BaseActivity declares go in first through
 * BaseActivity_MembersInjector. Then the payment result presenter is handed to setPresenter. The
 * providers are kept at construction and asked for values only when injectMembers runs.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.PaymentSuccessStateContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the fields injected by BaseActivity, then the payment result presenter, on an existing activity instance.
 */
public final class PaymentSuccessStateActivity_MembersInjector implements MembersInjector<PaymentSuccessStateActivity> {
  /**
   * Provider fields defer creation until injection. Each injectMembers call asks them again, and
   * their scoping decides whether it gets a new instance.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<PaymentSuccessStateContract.Presenter> presenterProvider;

  public PaymentSuccessStateActivity_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<PaymentSuccessStateContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor directly.
   */
  public static MembersInjector<PaymentSuccessStateActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<PaymentSuccessStateContract.Presenter> presenterProvider) {
    return new PaymentSuccessStateActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentSuccessStateActivity instance) {
    // Rejects a null activity before any provider is resolved.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class members are injected before the presenter, so they are already set when
    // setPresenter runs.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter goes in through setPresenter rather than a direct field write.
    instance.setPresenter(presenterProvider.get());
  }
}
