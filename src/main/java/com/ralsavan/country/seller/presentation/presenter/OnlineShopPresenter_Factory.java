/*
 * Builds OnlineShopPresenter instances in the same way as the offline factory. get() constructs
 * the presenter from a provided context and view, then hands it to the members injector. The
 * injector sets the view and four repository fields before the instance is returned. Nothing is
 * cached, so each get() yields a new presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.OnlineShopContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OnlineShopPresenter_Factory implements Factory<OnlineShopPresenter> {
  private final MembersInjector<OnlineShopPresenter> onlineShopPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OnlineShopContract.View> viewProvider;

  public OnlineShopPresenter_Factory(
      MembersInjector<OnlineShopPresenter> onlineShopPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OnlineShopContract.View> viewProvider) {
    this.onlineShopPresenterMembersInjector = onlineShopPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OnlineShopPresenter get() {
    // Injection completes before the return, so the repositories are already in place when any
    // caller first uses the presenter.
    return MembersInjectors.injectMembers(
        onlineShopPresenterMembersInjector,
        new OnlineShopPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<OnlineShopPresenter> create(
      MembersInjector<OnlineShopPresenter> onlineShopPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OnlineShopContract.View> viewProvider) {
    return new OnlineShopPresenter_Factory(
        onlineShopPresenterMembersInjector, contextProvider, viewProvider);
  }
}
