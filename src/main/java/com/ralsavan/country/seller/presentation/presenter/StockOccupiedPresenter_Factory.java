/*
 * Builds StockOccupiedPresenter instances for Dagger. get() constructs the presenter from a
 * Context and a StockOccupiedContract.View, both taken fresh from their providers, and then passes
 * it through the members injector before returning it. create() only wraps the injector and the
 * two providers in a new factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.StockOccupiedContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StockOccupiedPresenter_Factory implements Factory<StockOccupiedPresenter> {
  private final MembersInjector<StockOccupiedPresenter> stockOccupiedPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<StockOccupiedContract.View> viewProvider;

  public StockOccupiedPresenter_Factory(
      MembersInjector<StockOccupiedPresenter> stockOccupiedPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<StockOccupiedContract.View> viewProvider) {
    this.stockOccupiedPresenterMembersInjector = stockOccupiedPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StockOccupiedPresenter get() {
    // The members injector can only work on an existing instance, so the constructor call comes
    // first and the injected object is what get() returns.
    return MembersInjectors.injectMembers(
        stockOccupiedPresenterMembersInjector,
        new StockOccupiedPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<StockOccupiedPresenter> create(
      MembersInjector<StockOccupiedPresenter> stockOccupiedPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<StockOccupiedContract.View> viewProvider) {
    return new StockOccupiedPresenter_Factory(
        stockOccupiedPresenterMembersInjector, contextProvider, viewProvider);
  }
}
