/*
 * Builds StockInPresenter instances for Dagger. get() first constructs the presenter from a
 * freshly requested Context and StockInContract.View. It then hands the new object to the members
 * injector, which fills its remaining dependencies before the caller receives it. create() only
 * wraps the three collaborators in a new factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.StockInContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StockInPresenter_Factory implements Factory<StockInPresenter> {
  private final MembersInjector<StockInPresenter> stockInPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<StockInContract.View> viewProvider;

  public StockInPresenter_Factory(
      MembersInjector<StockInPresenter> stockInPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<StockInContract.View> viewProvider) {
    this.stockInPresenterMembersInjector = stockInPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StockInPresenter get() {
    // The constructor must run before member injection, because the injector writes into an
    // existing object. Each get() asks both providers again, so whether instances are shared
    // depends on the providers that were passed in.
    return MembersInjectors.injectMembers(
        stockInPresenterMembersInjector,
        new StockInPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<StockInPresenter> create(
      MembersInjector<StockInPresenter> stockInPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<StockInContract.View> viewProvider) {
    return new StockInPresenter_Factory(
        stockInPresenterMembersInjector, contextProvider, viewProvider);
  }
}
