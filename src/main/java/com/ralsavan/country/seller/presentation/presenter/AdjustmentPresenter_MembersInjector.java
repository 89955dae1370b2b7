/*
 * Completes an AdjustmentPresenter after construction. It passes the provider's view to setView
 * and assigns the warehouse data source field. A null instance is rejected with
 * NullPointerException before anything is set. The static injectWarehouseRemoteDataSource sets
 * only the data source and leaves the view untouched.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.AdjustmentContract;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjustmentPresenter_MembersInjector
    implements MembersInjector<AdjustmentPresenter> {
  private final Provider<AdjustmentContract.View> viewProvider;

  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  public AdjustmentPresenter_MembersInjector(
      Provider<AdjustmentContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
  }

  public static MembersInjector<AdjustmentPresenter> create(
      Provider<AdjustmentContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    return new AdjustmentPresenter_MembersInjector(
        viewProvider, warehouseRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(AdjustmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    // This is a direct field write, so the presenter's field must stay visible to this package for
    // the code to compile.
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }

  /**
   * Sets only the data source field and skips the null check that injectMembers performs.
   */
  public static void injectWarehouseRemoteDataSource(
      AdjustmentPresenter instance,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }
}
