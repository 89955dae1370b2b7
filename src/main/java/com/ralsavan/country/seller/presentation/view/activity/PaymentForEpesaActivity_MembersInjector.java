/*
 * Injects an existing PaymentForEpesaActivity. It first fills the two members that BaseActivity
 * declares, using BaseActivity_MembersInjector, and then passes the M-Pesa payment presenter to
 * setPresenter. The three providers are stored at construction and resolved only on each
 * injectMembers call. Whether repeated injections share instances therefore depends on how each
 * provider is scoped.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.PaymentForEpesaContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the fields injected by BaseActivity, then the M-Pesa payment presenter, on an existing activity instance.
 */
public final class PaymentForEpesaActivity_MembersInjector implements MembersInjector<PaymentForEpesaActivity> {
  /**
   * Providers rather than instances are held, so nothing is created until injectMembers runs.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<PaymentForEpesaContract.Presenter> presenterProvider;

  public PaymentForEpesaActivity_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<PaymentForEpesaContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, used where an injector is wanted through
   * the MembersInjector type.
   */
  public static MembersInjector<PaymentForEpesaActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<PaymentForEpesaContract.Presenter> presenterProvider) {
    return new PaymentForEpesaActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentForEpesaActivity instance) {
    // A null activity fails here with a clear message before any provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is set last, after the base fields, through the setter rather than a field
    // write.
    instance.setPresenter(presenterProvider.get());
  }
}
