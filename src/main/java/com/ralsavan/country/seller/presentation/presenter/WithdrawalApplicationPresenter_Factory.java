/*
 * Produces WithdrawalApplicationPresenter instances for Dagger. get() constructs the presenter
 * with the context and view from their providers, then runs the members injector on it, so the
 * withdraw data source and the view are set before it is returned. create() is a static wrapper
 * around the constructor that takes the same injector and providers.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.WithdrawalApplicationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawalApplicationPresenter_Factory
    implements Factory<WithdrawalApplicationPresenter> {
  /**
   * Run on each new presenter after construction; it sets the fields that the constructor leaves
   * unset.
   */
  private final MembersInjector<WithdrawalApplicationPresenter>
      withdrawalApplicationPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<WithdrawalApplicationContract.View> viewProvider;

  public WithdrawalApplicationPresenter_Factory(
      MembersInjector<WithdrawalApplicationPresenter> withdrawalApplicationPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WithdrawalApplicationContract.View> viewProvider) {
    this.withdrawalApplicationPresenterMembersInjector =
        withdrawalApplicationPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Builds a separate presenter per call and returns the instance that injectMembers hands back,
   * which is the same object it was given.
   */
  @Override
  public WithdrawalApplicationPresenter get() {
    return MembersInjectors.injectMembers(
        withdrawalApplicationPresenterMembersInjector,
        new WithdrawalApplicationPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same three arguments.
   */
  public static Factory<WithdrawalApplicationPresenter> create(
      MembersInjector<WithdrawalApplicationPresenter> withdrawalApplicationPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WithdrawalApplicationContract.View> viewProvider) {
    return new WithdrawalApplicationPresenter_Factory(
        withdrawalApplicationPresenterMembersInjector, contextProvider, viewProvider);
  }
}
