/*
 * Builds a TransactionPasswordPresenter in two steps. It first calls the constructor with a
 * context and view taken from their providers, then passes the new instance through the members
 * injector, so the SMS repository and assets data source are set before the presenter is handed
 * out. Each get call creates a new presenter. create is a static shortcut to the constructor and
 * stores the same three dependencies.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.TransactionPasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransactionPasswordPresenter_Factory
    implements Factory<TransactionPasswordPresenter> {
  private final MembersInjector<TransactionPasswordPresenter>
      transactionPasswordPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<TransactionPasswordContract.View> viewProvider;

  public TransactionPasswordPresenter_Factory(
      MembersInjector<TransactionPasswordPresenter> transactionPasswordPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<TransactionPasswordContract.View> viewProvider) {
    this.transactionPasswordPresenterMembersInjector =
        transactionPasswordPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TransactionPasswordPresenter get() {
    // Order matters: the presenter is constructed first and its injected fields stay null until
    // injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        transactionPasswordPresenterMembersInjector,
        new TransactionPasswordPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<TransactionPasswordPresenter> create(
      MembersInjector<TransactionPasswordPresenter> transactionPasswordPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<TransactionPasswordContract.View> viewProvider) {
    return new TransactionPasswordPresenter_Factory(
        transactionPasswordPresenterMembersInjector, contextProvider, viewProvider);
  }
}
