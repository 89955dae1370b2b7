/*
 * Fills the injectable members of an already constructed ProductDetailPresenter from five
 * Providers that are stored at construction and resolved only when injection runs. injectMembers
 * rejects a null target, passes the view to setView and then assigns the repository and
 * data-source fields directly, calling each Provider's get() once per call. The static inject
 * methods each set a single field from a Provider the caller supplies. These fields are assigned
 * from another class, so they must stay visible within the package or this code stops compiling.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.ProductDetailContract;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IProductReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailPresenter_MembersInjector implements MembersInjector<ProductDetailPresenter> {
  /**
   * This Provider feeds setView rather than a field, so any logic in the presenter's setter runs
   * at injection time. No static helper exists for it.
   */
  private final Provider<ProductDetailContract.View> viewProvider;

  private final Provider<IProductReposity> productReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  private final Provider<IDownloadDataSource> downloadDataSourceProvider;

  public ProductDetailPresenter_MembersInjector(Provider<ProductDetailContract.View> viewProvider,
      Provider<IProductReposity> productReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.productReposityProvider = productReposityProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
    this.downloadDataSourceProvider = downloadDataSourceProvider;
  }

  /**
   * Does the same as the constructor. Nothing is fetched from the Providers until injectMembers is
   * called.
   */
  public static MembersInjector<ProductDetailPresenter> create(
      Provider<ProductDetailContract.View> viewProvider,
      Provider<IProductReposity> productReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider) {
    return new ProductDetailPresenter_MembersInjector(viewProvider, productReposityProvider, userLoginRecordReposityProvider, countrySiteInfoReposityProvider, downloadDataSourceProvider);
  }

  @Override
  public void injectMembers(ProductDetailPresenter instance) {
    // A null target fails here with an explicit message, before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is set first. The four fields follow in declaration order, and each get() is called
    // once, so a Provider that creates new objects gives this presenter its own instances.
    instance.setView(viewProvider.get());
    instance.productReposity = productReposityProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
    instance.downloadDataSource = downloadDataSourceProvider.get();
  }

  /**
   * This helper has no null check, so a null instance fails at the assignment with a plain
   * NullPointerException. The same holds for the three helpers below.
   */
  public static void injectProductReposity(ProductDetailPresenter instance,
      Provider<IProductReposity> productReposityProvider) {
    instance.productReposity = productReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(ProductDetailPresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  public static void injectCountrySiteInfoReposity(ProductDetailPresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  public static void injectDownloadDataSource(ProductDetailPresenter instance,
      Provider<IDownloadDataSource> downloadDataSourceProvider) {
    instance.downloadDataSource = downloadDataSourceProvider.get();
  }
}
