/*
 * Creates WalletPresenter objects. get() asks the providers for a Context and a
 * WalletContract.View, constructs the presenter, lets the members injector fill its remaining
 * dependencies and returns it. No instance is kept, so each get() builds a new one.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.WalletContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> walletPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<WalletContract.View> viewProvider;

  public WalletPresenter_Factory(
      MembersInjector<WalletPresenter> walletPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WalletContract.View> viewProvider) {
    this.walletPresenterMembersInjector = walletPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WalletPresenter get() {
    // Injection must follow construction; injectMembers gives back the object it received.
    return MembersInjectors.injectMembers(
        walletPresenterMembersInjector, new WalletPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Same as calling the constructor, but typed as a Factory for callers that only need that
   * interface.
   */
  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> walletPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WalletContract.View> viewProvider) {
    return new WalletPresenter_Factory(
        walletPresenterMembersInjector, contextProvider, viewProvider);
  }
}
