/*
 * Produces OfflineRechargePresenter instances. get() constructs one from the Context and view
 * providers and then lets the members injector fill the remaining members before returning it. The
 * factory keeps only providers, so each get() reads them again and returns a new presenter;
 * create() is the static form of the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.OfflineRechargeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OfflineRechargePresenter_Factory implements Factory<OfflineRechargePresenter> {
  private final MembersInjector<OfflineRechargePresenter>
      offlineRechargePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OfflineRechargeContract.View> viewProvider;

  public OfflineRechargePresenter_Factory(
      MembersInjector<OfflineRechargePresenter> offlineRechargePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OfflineRechargeContract.View> viewProvider) {
    this.offlineRechargePresenterMembersInjector = offlineRechargePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Constructing first and injecting second means nothing set by the injector is visible to the
   * constructor.
   */
  @Override
  public OfflineRechargePresenter get() {
    return MembersInjectors.injectMembers(
        offlineRechargePresenterMembersInjector,
        new OfflineRechargePresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<OfflineRechargePresenter> create(
      MembersInjector<OfflineRechargePresenter> offlineRechargePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OfflineRechargeContract.View> viewProvider) {
    return new OfflineRechargePresenter_Factory(
        offlineRechargePresenterMembersInjector, contextProvider, viewProvider);
  }
}
