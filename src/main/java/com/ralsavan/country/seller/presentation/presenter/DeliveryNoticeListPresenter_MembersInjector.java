/*
 * Fills the injected members of DeliveryNoticeListPresenter from three providers. injectMembers
 * rejects a null instance, passes the view to setView, and assigns the two data source fields
 * directly. Those fields have package access, and this class sits in the same package. The static
 * inject methods each set one data source field on an existing presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.DeliveryNoticeListFromContact;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryNoticeListPresenter_MembersInjector implements MembersInjector<DeliveryNoticeListPresenter> {
  private final Provider<DeliveryNoticeListFromContact.View> viewProvider;
  private final Provider<IProductDataSource> dataSourceProvider;
  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  public DeliveryNoticeListPresenter_MembersInjector(Provider<DeliveryNoticeListFromContact.View> viewProvider, Provider<IProductDataSource> dataSourceProvider, Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {  
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
  }

  public static MembersInjector<DeliveryNoticeListPresenter> create(Provider<DeliveryNoticeListFromContact.View> viewProvider, Provider<IProductDataSource> dataSourceProvider, Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {  
      return new DeliveryNoticeListPresenter_MembersInjector(viewProvider, dataSourceProvider, warehouseRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(DeliveryNoticeListPresenter instance) {
    // Fails fast with a clear message rather than failing later on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view supplied here goes through setView, even though the constructor already received
    // one from a view provider.
    instance.setView(viewProvider.get());
    instance.dataSource = dataSourceProvider.get();
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check. A null instance fails with a
   * NullPointerException at the field write, and the provider's get is called on each use.
   */
  public static void injectDataSource(DeliveryNoticeListPresenter instance, Provider<IProductDataSource> dataSourceProvider) {
    instance.dataSource = dataSourceProvider.get();
  }

  public static void injectWarehouseRemoteDataSource(DeliveryNoticeListPresenter instance, Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }
}
