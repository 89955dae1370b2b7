/*
 * Finishes an OccupiedDetailPresenter by handing it a view through setView and assigning
 * warehouseRemoteDataSource from its provider. The setView call happens after the constructor has
 * already received a view from the factory, using the value from this injector's own view
 * provider.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.OccupiedDetailContract;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OccupiedDetailPresenter_MembersInjector
    implements MembersInjector<OccupiedDetailPresenter> {
  private final Provider<OccupiedDetailContract.View> viewProvider;

  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  public OccupiedDetailPresenter_MembersInjector(
      Provider<OccupiedDetailContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
  }

  public static MembersInjector<OccupiedDetailPresenter> create(
      Provider<OccupiedDetailContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    return new OccupiedDetailPresenter_MembersInjector(
        viewProvider, warehouseRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(OccupiedDetailPresenter instance) {
    // A null instance fails here with a NullPointerException, so neither provider is asked for a
    // value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }
}
