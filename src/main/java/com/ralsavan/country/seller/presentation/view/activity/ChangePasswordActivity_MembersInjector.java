/*
 * Injects a change-password activity in a fixed order. The application use case and network
 * receiver go through BaseActivity_MembersInjector's static helpers, and then the presenter goes
 * in through setPresenter. The three providers are held in final fields from construction on, and
 * create() is a factory that only calls the constructor.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.ChangePasswordContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base activity's injected fields first, then hands the presenter to the change
 * password screen.
 */
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  /**
   * The fields are final, so one injector always injects from the same three providers.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<ChangePasswordContract.Presenter> presenterProvider;

  /**
   * The providers are stored and queried only when injectMembers runs.
   */
  public ChangePasswordActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ChangePasswordContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * This is equivalent to calling the constructor and returns the instance typed only as the
   * MembersInjector interface.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<ChangePasswordContract.Presenter> presenterProvider) {
    return new ChangePasswordActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Fails at once on a null instance instead of partway through the injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers receive the providers rather than values, so each decides when to call get().
    // They run before setPresenter on every call, so the base fields are already set by the time
    // the presenter arrives.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // A fresh get() on every injection, so whether the presenter is shared depends on how the
    // provider is scoped.
    instance.setPresenter(presenterProvider.get());
  }
}
