/*
 * Completes a GoodlistFromMyShopPresenter after construction by taking the view and the warehouse
 * remote data source from their Providers. injectMembers assigns both, while the static method
 * assigns only the data source.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodlistFromMyShopPresenter_MembersInjector implements MembersInjector<GoodlistFromMyShopPresenter> {
  private final Provider<GoodListFromMyShopContact.View> viewProvider;

  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  public GoodlistFromMyShopPresenter_MembersInjector(Provider<GoodListFromMyShopContact.View> viewProvider, Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {  
    this.viewProvider = viewProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
  }

  public static MembersInjector<GoodlistFromMyShopPresenter> create(Provider<GoodListFromMyShopContact.View> viewProvider, Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {  
      return new GoodlistFromMyShopPresenter_MembersInjector(viewProvider, warehouseRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(GoodlistFromMyShopPresenter instance) {  
    // A null target throws NullPointerException before either Provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setView is called here although the constructor already received a view from the factory.
    // Each presenter is therefore handed a view twice, the constructor's first and this one last.
    instance.setView(viewProvider.get());
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }

  /**
   * Sets the data source alone, taking a value from the Provider on each call and leaving the view
   * untouched.
   */
  public static void injectWarehouseRemoteDataSource(GoodlistFromMyShopPresenter instance, Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }
}
