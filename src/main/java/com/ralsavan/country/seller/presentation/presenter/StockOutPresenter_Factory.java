/*
 * Builds StockOutPresenter instances: get constructs one from the current context and view
 * providers, then passes it to the members injector, which sets the view and the warehouse data
 * source before it is returned. Each get call yields a new instance, and any scoping is left to
 * the component holding this factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.StockOutContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StockOutPresenter_Factory implements Factory<StockOutPresenter> {
  private final MembersInjector<StockOutPresenter> stockOutPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<StockOutContract.View> viewProvider;

  public StockOutPresenter_Factory(
      MembersInjector<StockOutPresenter> stockOutPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<StockOutContract.View> viewProvider) {
    this.stockOutPresenterMembersInjector = stockOutPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StockOutPresenter get() {
    // Injection runs after construction, so the data source field is set only once the constructor
    // has finished.
    return MembersInjectors.injectMembers(
        stockOutPresenterMembersInjector,
        new StockOutPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<StockOutPresenter> create(
      MembersInjector<StockOutPresenter> stockOutPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<StockOutContract.View> viewProvider) {
    return new StockOutPresenter_Factory(stockOutPresenterMembersInjector, contextProvider, viewProvider);
  }
}
