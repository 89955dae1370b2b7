/*
 * Completes a StockListPresenter after its constructor has run. injectMembers passes the view to
 * setView and writes warehouseRemoteDataSource, which is package-visible for this reason. The
 * static injectWarehouseRemoteDataSource sets only the data source.
 * StockListPresenter_Factory.get() calls injectMembers on every new instance.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.StockListContract;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockListPresenter_MembersInjector implements MembersInjector<StockListPresenter> {
  private final Provider<StockListContract.View> viewProvider;

  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  public StockListPresenter_MembersInjector(
      Provider<StockListContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
  }

  public static MembersInjector<StockListPresenter> create(
      Provider<StockListContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    return new StockListPresenter_MembersInjector(viewProvider, warehouseRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(StockListPresenter instance) {
    // A null target is rejected with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The constructor already received a view from the factory, and setView is called afterwards
    // with this provider's result, so the value it stores is the later one.
    instance.setView(viewProvider.get());
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }

  public static void injectWarehouseRemoteDataSource(
      StockListPresenter instance,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    // Has no null check, so a null instance fails with NullPointerException at the field write;
    // the provider is asked for a value first.
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }
}
