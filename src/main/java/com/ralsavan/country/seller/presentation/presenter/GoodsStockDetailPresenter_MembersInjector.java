/*
 * Injects a GoodsStockDetailPresenter that already exists. It sets its view through setView and
 * assigns warehouseRemoteDataSource directly, each value taken from a provider on every
 * injectMembers call. The factory calls it right after construction.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.GoodsStockDetailContract;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsStockDetailPresenter_MembersInjector
    implements MembersInjector<GoodsStockDetailPresenter> {
  private final Provider<GoodsStockDetailContract.View> viewProvider;

  /**
   * Supplies the warehouse remote data source, and a new get() call is made for each presenter
   * injected.
   */
  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  public GoodsStockDetailPresenter_MembersInjector(
      Provider<GoodsStockDetailContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
  }

  public static MembersInjector<GoodsStockDetailPresenter> create(
      Provider<GoodsStockDetailContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    return new GoodsStockDetailPresenter_MembersInjector(
        viewProvider, warehouseRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(GoodsStockDetailPresenter instance) {
    // Fails fast on a null instance, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is asked for again and set through setView, replacing the one passed to the
    // constructor. The data source is then written to the field directly.
    instance.setView(viewProvider.get());
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }
}
