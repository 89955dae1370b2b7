/*
 * Dagger factory for GoodsStockDetailPresenter. Each get() constructs a new presenter from the
 * activity context and the stock detail view providers. It then runs the members injector on it,
 * which sets the view and the warehouse remote data source, and returns the injected instance. The
 * static create method builds the factory from the same three providers.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.GoodsStockDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsStockDetailPresenter_Factory implements Factory<GoodsStockDetailPresenter> {
  /**
   * Used in get() to set the fields the constructor does not receive.
   */
  private final MembersInjector<GoodsStockDetailPresenter> goodsStockDetailPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GoodsStockDetailContract.View> viewProvider;

  public GoodsStockDetailPresenter_Factory(
      MembersInjector<GoodsStockDetailPresenter> goodsStockDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<GoodsStockDetailContract.View> viewProvider) {
    this.goodsStockDetailPresenterMembersInjector = goodsStockDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodsStockDetailPresenter get() {
    // The injector runs only after the constructor returns, so warehouseRemoteDataSource is not
    // yet set during construction. The result of injectMembers is the same presenter that was
    // constructed.
    return MembersInjectors.injectMembers(
        goodsStockDetailPresenterMembersInjector,
        new GoodsStockDetailPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<GoodsStockDetailPresenter> create(
      MembersInjector<GoodsStockDetailPresenter> goodsStockDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<GoodsStockDetailContract.View> viewProvider) {
    return new GoodsStockDetailPresenter_Factory(
        goodsStockDetailPresenterMembersInjector, contextProvider, viewProvider);
  }
}
