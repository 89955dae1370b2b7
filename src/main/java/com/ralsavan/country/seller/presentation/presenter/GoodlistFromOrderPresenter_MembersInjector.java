/*
 * Completes a GoodlistFromOrderPresenter after construction with three Provider values: the view,
 * the product data source and the warehouse remote data source. injectMembers fetches and assigns
 * all three in that order, the view first through setView. The two static methods each set one
 * data source field on their own and leave the view untouched.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.GoodListFromOrderContact;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodlistFromOrderPresenter_MembersInjector implements MembersInjector<GoodlistFromOrderPresenter> {
  private final Provider<GoodListFromOrderContact.View> viewProvider;

  private final Provider<IProductDataSource> dataSourceProvider;

  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  public GoodlistFromOrderPresenter_MembersInjector(Provider<GoodListFromOrderContact.View> viewProvider, Provider<IProductDataSource> dataSourceProvider, Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {  
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
  }

  public static MembersInjector<GoodlistFromOrderPresenter> create(Provider<GoodListFromOrderContact.View> viewProvider, Provider<IProductDataSource> dataSourceProvider, Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {  
      return new GoodlistFromOrderPresenter_MembersInjector(viewProvider, dataSourceProvider, warehouseRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(GoodlistFromOrderPresenter instance) {  
    // A null target throws NullPointerException before any of the three Providers is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider's get() is called once per injection, so a Provider that creates new objects
    // gives every presenter its own instance.
    instance.setView(viewProvider.get());
    instance.dataSource = dataSourceProvider.get();
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }

  /**
   * Sets only dataSource from its Provider; the view and the warehouse source keep their current
   * values.
   */
  public static void injectDataSource(GoodlistFromOrderPresenter instance, Provider<IProductDataSource> dataSourceProvider) {
    instance.dataSource = dataSourceProvider.get();
  }

  /**
   * Sets only warehouseRemoteDataSource, the field loadData calls, taking a value from the
   * Provider on each call.
   */
  public static void injectWarehouseRemoteDataSource(GoodlistFromOrderPresenter instance, Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }
}
