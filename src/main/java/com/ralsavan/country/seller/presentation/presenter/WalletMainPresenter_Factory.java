/*
 * Supplies WalletMainPresenter objects to the dependency graph. get() builds the presenter from a
 * Context and a WalletMainContract.View taken from their providers, passes it through the members
 * injector and returns the injected result. No instance is cached here, so each get() yields a new
 * presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.WalletMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletMainPresenter_Factory implements Factory<WalletMainPresenter> {
  private final MembersInjector<WalletMainPresenter> walletMainPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<WalletMainContract.View> viewProvider;

  public WalletMainPresenter_Factory(
      MembersInjector<WalletMainPresenter> walletMainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WalletMainContract.View> viewProvider) {
    this.walletMainPresenterMembersInjector = walletMainPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WalletMainPresenter get() {
    // Building must come before injecting, because the members injector works on an existing
    // object and returns it.
    return MembersInjectors.injectMembers(
        walletMainPresenterMembersInjector,
        new WalletMainPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Creates the factory without injecting anything; the dependencies are only read later, inside
   * get().
   */
  public static Factory<WalletMainPresenter> create(
      MembersInjector<WalletMainPresenter> walletMainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WalletMainContract.View> viewProvider) {
    return new WalletMainPresenter_Factory(
        walletMainPresenterMembersInjector, contextProvider, viewProvider);
  }
}
