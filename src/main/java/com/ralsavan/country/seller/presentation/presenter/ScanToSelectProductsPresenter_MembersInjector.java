/*
 * Fills the injected fields of an already built ScanToSelectProductsPresenter from three
 * providers: the view through setView, and the product and warehouse data sources directly into
 * their package-visible fields. injectMembers sets all three in one call, while each static inject
 * method sets a single data source, taking a fresh value from the provider it is given.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.ScanSelectProductsContract;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanToSelectProductsPresenter_MembersInjector
    implements MembersInjector<ScanToSelectProductsPresenter> {
  private final Provider<ScanSelectProductsContract.View> viewProvider;

  private final Provider<IProductDataSource> productDataSourceProvider;

  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  public ScanToSelectProductsPresenter_MembersInjector(
      Provider<ScanSelectProductsContract.View> viewProvider,
      Provider<IProductDataSource> productDataSourceProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.productDataSourceProvider = productDataSourceProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
  }

  public static MembersInjector<ScanToSelectProductsPresenter> create(
      Provider<ScanSelectProductsContract.View> viewProvider,
      Provider<IProductDataSource> productDataSourceProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    return new ScanToSelectProductsPresenter_MembersInjector(
        viewProvider, productDataSourceProvider, warehouseRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(ScanToSelectProductsPresenter instance) {
    // A null instance fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setView is called with the provider's view even though the constructor already received a
    // view.
    instance.setView(viewProvider.get());
    instance.productDataSource = productDataSourceProvider.get();
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }

  public static void injectProductDataSource(
      ScanToSelectProductsPresenter instance,
      Provider<IProductDataSource> productDataSourceProvider) {
    instance.productDataSource = productDataSourceProvider.get();
  }

  public static void injectWarehouseRemoteDataSource(
      ScanToSelectProductsPresenter instance,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }
}
