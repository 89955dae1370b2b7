/*
 * Injects an existing SelectedProductsActivity from three providers given at construction.
 * injectMembers checks the instance, lets BaseActivity_MembersInjector set the application use
 * case and the network receiver, and then hands a presenter to setPresenter. Because of this fixed
 * order, the base members are already in place when setPresenter runs.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.SelectedProductsContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the fields injected by BaseActivity, then the selected-products presenter, on an existing activity instance.
 */
public final class SelectedProductsActivity_MembersInjector implements MembersInjector<SelectedProductsActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<SelectedProductsContract.Presenter> presenterProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers.
   */
  public SelectedProductsActivity_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<SelectedProductsContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectedProductsActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<SelectedProductsContract.Presenter> presenterProvider) {
    return new SelectedProductsActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectedProductsActivity instance) {
    // A null activity throws NullPointerException at once, and nothing is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // One get per call, passed through the setter rather than a field. Any extra work setPresenter
    // does therefore happens here, after the base members are set.
    instance.setPresenter(presenterProvider.get());
  }
}
