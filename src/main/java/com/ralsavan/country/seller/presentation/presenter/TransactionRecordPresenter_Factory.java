/*
 * Creates a new TransactionRecordPresenter on each get call. It constructs the presenter with a
 * context and view from their providers and then runs the members injector on it, so the assets
 * data source is assigned before the presenter is returned. create is a static shortcut that
 * builds this factory from the same injector and providers.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.TransactionRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransactionRecordPresenter_Factory
    implements Factory<TransactionRecordPresenter> {
  private final MembersInjector<TransactionRecordPresenter> transactionRecordPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<TransactionRecordContract.View> viewProvider;

  public TransactionRecordPresenter_Factory(
      MembersInjector<TransactionRecordPresenter> transactionRecordPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<TransactionRecordContract.View> viewProvider) {
    this.transactionRecordPresenterMembersInjector =
        transactionRecordPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TransactionRecordPresenter get() {
    // The constructor runs first, so any code inside it sees assetsDataSource still unset;
    // injection happens only afterwards.
    return MembersInjectors.injectMembers(
        transactionRecordPresenterMembersInjector,
        new TransactionRecordPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<TransactionRecordPresenter> create(
      MembersInjector<TransactionRecordPresenter> transactionRecordPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<TransactionRecordContract.View> viewProvider) {
    return new TransactionRecordPresenter_Factory(
        transactionRecordPresenterMembersInjector, contextProvider, viewProvider);
  }
}
