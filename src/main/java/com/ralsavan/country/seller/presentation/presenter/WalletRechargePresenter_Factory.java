/*
 * Makes WalletRechargePresenter objects. get() hands a Context and a WalletRechargeContract.View
 * from the providers to the constructor, then passes the result through the members injector
 * before returning it. Every get() call produces a new presenter, and the providers are consulted
 * each time.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.WalletRechargeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletRechargePresenter_Factory implements Factory<WalletRechargePresenter> {
  private final MembersInjector<WalletRechargePresenter> walletRechargePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<WalletRechargeContract.View> viewProvider;

  public WalletRechargePresenter_Factory(
      MembersInjector<WalletRechargePresenter> walletRechargePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WalletRechargeContract.View> viewProvider) {
    this.walletRechargePresenterMembersInjector = walletRechargePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WalletRechargePresenter get() {
    // The order is fixed: the presenter must exist before the injector can set its members, and
    // injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        walletRechargePresenterMembersInjector,
        new WalletRechargePresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Only stores the injector and providers; no presenter is built and no provider is read until
   * get().
   */
  public static Factory<WalletRechargePresenter> create(
      MembersInjector<WalletRechargePresenter> walletRechargePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WalletRechargeContract.View> viewProvider) {
    return new WalletRechargePresenter_Factory(
        walletRechargePresenterMembersInjector, contextProvider, viewProvider);
  }
}
