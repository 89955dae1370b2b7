/*
 * Builds OfflineShopPresenter instances for Dagger. get() draws a context and a view from their
 * providers and passes them to the constructor. It then runs the members injector on the new
 * object, so the view and repository are set before the presenter is returned. Nothing is cached
 * here, so every get() call creates a fresh presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.OfflineShopContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OfflineShopPresenter_Factory implements Factory<OfflineShopPresenter> {
  private final MembersInjector<OfflineShopPresenter> offlineShopPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OfflineShopContract.View> viewProvider;

  public OfflineShopPresenter_Factory(
      MembersInjector<OfflineShopPresenter> offlineShopPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OfflineShopContract.View> viewProvider) {
    this.offlineShopPresenterMembersInjector = offlineShopPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OfflineShopPresenter get() {
    // MembersInjectors.injectMembers injects and returns the same instance, so callers never
    // receive a presenter whose repository is still null.
    return MembersInjectors.injectMembers(
        offlineShopPresenterMembersInjector,
        new OfflineShopPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static equivalent of the constructor that exposes the result only through the Factory
   * interface.
   */
  public static Factory<OfflineShopPresenter> create(
      MembersInjector<OfflineShopPresenter> offlineShopPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OfflineShopContract.View> viewProvider) {
    return new OfflineShopPresenter_Factory(
        offlineShopPresenterMembersInjector, contextProvider, viewProvider);
  }
}
