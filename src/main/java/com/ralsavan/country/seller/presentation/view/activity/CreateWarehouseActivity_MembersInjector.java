/*
 * Fills the injected members of CreateWarehouseActivity from three Dagger providers. The two
 * fields declared in BaseActivity are set through BaseActivity_MembersInjector's static helpers,
 * and the presenter is set last through setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.CreateWarehouseContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CreateWarehouseActivity_MembersInjector implements MembersInjector<CreateWarehouseActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<CreateWarehouseContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public CreateWarehouseActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<CreateWarehouseContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor's arguments.
   */
  public static MembersInjector<CreateWarehouseActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<CreateWarehouseContract.Presenter> presenterProvider) {
    return new CreateWarehouseActivity_MembersInjector(
        applicationUseCaseProvider,
        networkStateReceiverProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CreateWarehouseActivity instance) {
    // A null activity throws NullPointerException with this message before any provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class fields are filled before the presenter, and the helpers receive the providers
    // themselves rather than the values.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // get() is called once for each injection, so the provider's scope decides whether activities
    // share a presenter.
    instance.setPresenter(presenterProvider.get());
  }
}
