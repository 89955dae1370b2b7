/*
 * Fills in the dependencies of an existing CreateWarehousePresenter. The view goes through its
 * setView method, while the remote data source and the three repositories are written straight
 * into its fields, each taken from its own provider. injectMembers does all five at once after a
 * null check, and the static inject methods set one field each and can be called on their own. The
 * providers are fixed at construction and read again on every injection.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.CreateWarehouseContract;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWarehousePresenter_MembersInjector implements MembersInjector<CreateWarehousePresenter> {
  private final Provider<CreateWarehouseContract.View> viewProvider;

  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  private final Provider<ICountryRegionReposity> countryRegionReposityProvider;

  public CreateWarehousePresenter_MembersInjector(
      Provider<CreateWarehouseContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<ICountryRegionReposity> countryRegionReposityProvider) {
    this.viewProvider = viewProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
    this.countryRegionReposityProvider = countryRegionReposityProvider;
  }

  public static MembersInjector<CreateWarehousePresenter> create(
      Provider<CreateWarehouseContract.View> viewProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<ICountryRegionReposity> countryRegionReposityProvider) {
    return new CreateWarehousePresenter_MembersInjector(viewProvider, warehouseRemoteDataSourceProvider, userLoginRecordReposityProvider, countrySiteInfoReposityProvider, countryRegionReposityProvider);
  }

  @Override
  public void injectMembers(CreateWarehousePresenter instance) {
    // A null instance fails fast with a descriptive NullPointerException before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view goes through setView rather than a field write. The other four assignments need
    // those fields to be visible to classes in this package, so making them private would stop
    // this class from compiling.
    instance.setView(viewProvider.get());
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
    instance.countryRegionReposity = countryRegionReposityProvider.get();
  }

  /**
   * Sets only the remote data source and calls the provider once. Unlike injectMembers there is no
   * null check, so a null instance fails with a NullPointerException on the assignment itself.
   */
  public static void injectWarehouseRemoteDataSource(CreateWarehousePresenter instance,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }

  public static void injectUserLoginRecordReposity(CreateWarehousePresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  public static void injectCountrySiteInfoReposity(CreateWarehousePresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  /**
   * Follows the same pattern for the region repository. Calling this after injectMembers replaces
   * the earlier value with whatever the provider returns now.
   */
  public static void injectCountryRegionReposity(CreateWarehousePresenter instance,
      Provider<ICountryRegionReposity> countryRegionReposityProvider) {
    instance.countryRegionReposity = countryRegionReposityProvider.get();
  }
}
