/*
 * Completes a StockOutPresenter after construction from two providers. injectMembers sets the view
 * through setView and assigns the warehouse data source field, while
 * injectWarehouseRemoteDataSource assigns only the field.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.StockOutContract;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockOutPresenter_MembersInjector implements MembersInjector<StockOutPresenter> {
  private final Provider<StockOutContract.View> viewProvider;

  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  public StockOutPresenter_MembersInjector(
      Provider<StockOutContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
  }

  public static MembersInjector<StockOutPresenter> create(
      Provider<StockOutContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    return new StockOutPresenter_MembersInjector(viewProvider, warehouseRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(StockOutPresenter instance) {
    // A null instance is rejected at once with a NullPointerException instead of failing partway
    // through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }

  /**
   * Static form that sets just the data source field from its provider, leaving the view as it is.
   */
  public static void injectWarehouseRemoteDataSource(
      StockOutPresenter instance,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }
}
