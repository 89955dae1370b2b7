/*
 * Fills the injectable fields of MySubAccountActivity from three providers. Each call to
 * injectMembers pulls a fresh value from every provider. The application use case and network
 * receiver go in through the base activity's static injectors, and the presenter goes in through
 * the activity's setPresenter, in that order.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.MyContactsContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Holds only the providers; every value is resolved again on each injectMembers call.
 */
public final class MySubAccountActivity_MembersInjector implements MembersInjector<MySubAccountActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<MyContactsContract.Presenter> presenterProvider;

  public MySubAccountActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<MyContactsContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that simply calls the constructor with the same three providers.
   */
  public static MembersInjector<MySubAccountActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<MyContactsContract.Presenter> presenterProvider) {
    return new MySubAccountActivity_MembersInjector(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MySubAccountActivity instance) {
    // A null target fails here with a clear message, before any provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base-class fields are set first, so they are already in place when setPresenter runs.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // presenterProvider.get() is called for each injection; whether it gives a shared or a new
    // presenter depends on how that provider is bound.
    instance.setPresenter(presenterProvider.get());
  }
}
