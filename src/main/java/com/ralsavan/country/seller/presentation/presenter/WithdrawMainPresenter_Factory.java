/*
 * Builds WithdrawMainPresenter instances for Dagger. get() creates the presenter from the current
 * context and view, then passes it through the members injector, which sets its remaining fields
 * before it is returned. create() just wraps the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.WithdrawMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawMainPresenter_Factory
    implements Factory<WithdrawMainPresenter> {
  /**
   * Applied after construction; it supplies the dependencies that the constructor does not take.
   */
  private final MembersInjector<WithdrawMainPresenter> withdrawMainPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<WithdrawMainContract.View> viewProvider;

  public WithdrawMainPresenter_Factory(
      MembersInjector<WithdrawMainPresenter> withdrawMainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WithdrawMainContract.View> viewProvider) {
    this.withdrawMainPresenterMembersInjector = withdrawMainPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * A new presenter is built on every call, and it is fully injected before it is returned.
   */
  @Override
  public WithdrawMainPresenter get() {
    return MembersInjectors.injectMembers(
        withdrawMainPresenterMembersInjector,
        new WithdrawMainPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that takes the same three arguments as the constructor.
   */
  public static Factory<WithdrawMainPresenter> create(
      MembersInjector<WithdrawMainPresenter> withdrawMainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WithdrawMainContract.View> viewProvider) {
    return new WithdrawMainPresenter_Factory(
        withdrawMainPresenterMembersInjector, contextProvider, viewProvider);
  }
}
