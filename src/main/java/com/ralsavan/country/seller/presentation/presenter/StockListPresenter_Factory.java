/*
 * Builds StockListPresenter instances for Dagger. get() constructs the presenter from the Context
 * and StockListContract.View providers, then runs the members injector on it, so
 * warehouseRemoteDataSource and the view are set before the object is returned. create() only
 * wraps the members injector and the two providers in a new factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.StockListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StockListPresenter_Factory implements Factory<StockListPresenter> {
  private final MembersInjector<StockListPresenter> stockListPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<StockListContract.View> viewProvider;

  public StockListPresenter_Factory(
      MembersInjector<StockListPresenter> stockListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<StockListContract.View> viewProvider) {
    this.stockListPresenterMembersInjector = stockListPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StockListPresenter get() {
    // Injection must follow construction; until it finishes, warehouseRemoteDataSource is still
    // null and loadDataList or warehouseList would fail. Each call to get() asks both providers
    // again.
    return MembersInjectors.injectMembers(
        stockListPresenterMembersInjector,
        new StockListPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<StockListPresenter> create(
      MembersInjector<StockListPresenter> stockListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<StockListContract.View> viewProvider) {
    return new StockListPresenter_Factory(
        stockListPresenterMembersInjector, contextProvider, viewProvider);
  }
}
