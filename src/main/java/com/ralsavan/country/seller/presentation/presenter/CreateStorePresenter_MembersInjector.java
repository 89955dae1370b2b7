/*
 * Fills in the dependencies of a CreateStorePresenter that already exists, following Dagger's
 * MembersInjector contract. Six Provider fields are captured up front, either through the
 * constructor or the static create factory. Each provider is asked for a value with get() only
 * when injection runs, so the providers decide whether instances are shared or fresh.
 * injectMembers sets the view through the presenter's setView method and then assigns five
 * repository and data-source fields directly. The static inject methods each set one of those
 * fields from a provider the caller passes in.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.CreateStoreContract;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateStorePresenter_MembersInjector implements MembersInjector<CreateStorePresenter> {
  /**
   * Providers are held rather than resolved, so building this injector creates no dependencies;
   * resolution waits for injectMembers.
   */
  private final Provider<CreateStoreContract.View> viewProvider;

  private final Provider<IEShopReposity> storeReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  private final Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider;

  private final Provider<ICountryRegionReposity> countryRegionReposityProvider;

  public CreateStorePresenter_MembersInjector(
      Provider<CreateStoreContract.View> viewProvider,
      Provider<IEShopReposity> storeReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider,
      Provider<ICountryRegionReposity> countryRegionReposityProvider) {
    this.viewProvider = viewProvider;
    this.storeReposityProvider = storeReposityProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
    this.warehouseRemoteDataSourceProvider = warehouseRemoteDataSourceProvider;
    this.countryRegionReposityProvider = countryRegionReposityProvider;
  }

  /**
   * Factory that does the same as the constructor but returns the MembersInjector interface, so
   * callers depend only on that contract.
   */
  public static MembersInjector<CreateStorePresenter> create(
      Provider<CreateStoreContract.View> viewProvider,
      Provider<IEShopReposity> storeReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider,
      Provider<ICountryRegionReposity> countryRegionReposityProvider) {
    return new CreateStorePresenter_MembersInjector(
        viewProvider,
        storeReposityProvider,
        userLoginRecordReposityProvider,
        countrySiteInfoReposityProvider,
        warehouseRemoteDataSourceProvider,
        countryRegionReposityProvider);
  }

  @Override
  public void injectMembers(CreateStorePresenter instance) {
    // Fails before any provider is queried, so a null target triggers no provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view goes through setView, so any logic in that setter runs during injection. It runs
    // before the five fields below are assigned, so setView sees them as they were before
    // injection.
    instance.setView(viewProvider.get());
    // These direct writes need the presenter's fields to be visible from this package. Each get()
    // happens once per injection, so injecting twice may install different instances.
    instance.storeReposity = storeReposityProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
    instance.countryRegionReposity = countryRegionReposityProvider.get();
  }

  /**
   * Sets only this one field, calling get() on the supplied provider each time, independent of any
   * injector instance.
   */
  public static void injectStoreReposity(
      CreateStorePresenter instance, Provider<IEShopReposity> storeReposityProvider) {
    instance.storeReposity = storeReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(
      CreateStorePresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  public static void injectCountrySiteInfoReposity(
      CreateStorePresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  public static void injectWarehouseRemoteDataSource(
      CreateStorePresenter instance,
      Provider<IWarehouseRemoteDataSource> warehouseRemoteDataSourceProvider) {
    instance.warehouseRemoteDataSource = warehouseRemoteDataSourceProvider.get();
  }

  public static void injectCountryRegionReposity(
      CreateStorePresenter instance,
      Provider<ICountryRegionReposity> countryRegionReposityProvider) {
    instance.countryRegionReposity = countryRegionReposityProvider.get();
  }
}
