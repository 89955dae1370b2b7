/*
 * Supplies WalletActivatePresenter objects. get() reads a Context and a view from their providers,
 * builds the presenter with them, then runs the members injector over it before returning it. The
 * providers are asked again on every get() call, so whether presenters share a context or a view
 * depends on how those providers are scoped.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.WalletActivateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletActivatePresenter_Factory implements Factory<WalletActivatePresenter> {
  private final MembersInjector<WalletActivatePresenter> walletActivatePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<WalletActivateContract.View> viewProvider;

  public WalletActivatePresenter_Factory(
      MembersInjector<WalletActivatePresenter> walletActivatePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WalletActivateContract.View> viewProvider) {
    this.walletActivatePresenterMembersInjector = walletActivatePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WalletActivatePresenter get() {
    // The constructor runs first because the injector fills fields on an object that already
    // exists. injectMembers hands back that same instance, now injected.
    return MembersInjectors.injectMembers(
        walletActivatePresenterMembersInjector,
        new WalletActivatePresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static counterpart of the constructor: it only stores the three dependencies, and nothing is
   * built until get() is called.
   */
  public static Factory<WalletActivatePresenter> create(
      MembersInjector<WalletActivatePresenter> walletActivatePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WalletActivateContract.View> viewProvider) {
    return new WalletActivatePresenter_Factory(
        walletActivatePresenterMembersInjector, contextProvider, viewProvider);
  }
}
