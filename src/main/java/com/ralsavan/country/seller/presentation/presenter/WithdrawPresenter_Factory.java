/*
 * Creates WithdrawPresenter instances for Dagger. get() builds the presenter from the context and
 * view providers and then hands it to the members injector, so the withdraw data source is in
 * place before the caller gets it. create() forwards to the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.WithdrawContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  /**
   * Sets the data source, and the view again, on each presenter that get() builds.
   */
  private final MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<WithdrawContract.View> viewProvider;

  public WithdrawPresenter_Factory(
      MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WithdrawContract.View> viewProvider) {
    this.withdrawPresenterMembersInjector = withdrawPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Every call returns a fresh, already-injected presenter.
   */
  @Override
  public WithdrawPresenter get() {
    return MembersInjectors.injectMembers(
        withdrawPresenterMembersInjector,
        new WithdrawPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<WithdrawPresenter> create(
      MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WithdrawContract.View> viewProvider) {
    return new WithdrawPresenter_Factory(withdrawPresenterMembersInjector, contextProvider, viewProvider);
  }
}
