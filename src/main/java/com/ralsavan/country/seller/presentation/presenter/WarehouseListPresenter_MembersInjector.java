/*
 * Sets the view and the warehouse remote data source on a WarehouseListPresenter that has already
 * been built. injectMembers does both and draws a value from each provider on every call. The
 * static injectWarehouseRemoteDataSource assigns only the data source and leaves the view
 * untouched.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.WarehouseListContract;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehouseListPresenter_MembersInjector implements MembersInjector<WarehouseListPresenter> {
  private final Provider<WarehouseListContract.View> viewProvider;

  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  public WarehouseListPresenter_MembersInjector(
      Provider<WarehouseListContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
  }

  public static MembersInjector<WarehouseListPresenter> create(
      Provider<WarehouseListContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    return new WarehouseListPresenter_MembersInjector(
        viewProvider, warehouseRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(WarehouseListPresenter instance) {
    // This null check covers injectMembers only; the static helper below has none.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    // warehouseList() and setAsDefault() both call through this field, so a presenter that skips
    // this step holds null here.
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }

  /**
   * Writes only the data source field. A null instance raises a NullPointerException on the
   * assignment.
   */
  public static void injectWarehouseRemoteDataSource(
      WarehouseListPresenter instance,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }
}
