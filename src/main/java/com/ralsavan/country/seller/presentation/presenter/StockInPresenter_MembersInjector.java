/*
 * Fills the dependencies of an already constructed StockInPresenter, for example the one built in
 * StockInPresenter_Factory.get(). injectMembers passes a view to setView and writes
 * warehouseRemoteDataSource directly, so that field must stay visible from this package. The
 * static injectWarehouseRemoteDataSource sets only the data source on an existing instance.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.StockInContract;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockInPresenter_MembersInjector implements MembersInjector<StockInPresenter> {
  private final Provider<StockInContract.View> viewProvider;

  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  public StockInPresenter_MembersInjector(
      Provider<StockInContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
  }

  public static MembersInjector<StockInPresenter> create(
      Provider<StockInContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    return new StockInPresenter_MembersInjector(viewProvider, warehouseRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(StockInPresenter instance) {
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setView runs after the constructor has already received a view, so whatever setView stores
    // comes from this second provider call.
    instance.setView(viewProvider.get());
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }

  public static void injectWarehouseRemoteDataSource(
      StockInPresenter instance,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    // There is no explicit null check here, unlike injectMembers, so a null instance raises
    // NullPointerException at the field write.
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }
}
