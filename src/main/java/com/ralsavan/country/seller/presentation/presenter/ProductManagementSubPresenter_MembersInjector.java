/*
 * Completes a ProductManagementSubPresenter after its constructor has run, using four stored
 * Providers. injectMembers rejects a null target, sends the view through setView, then writes the
 * product repository, the login-record repository and the download data source straight into
 * package-visible fields. Static helpers set the three fields one at a time with a caller-supplied
 * Provider, and there is none for the view. Unlike ProductDetailPresenter_MembersInjector, there
 * is no country-site repository here, so that dependency is absent from this presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.ProductManagementFragmentContract;
import com.ralsavan.country.seller.data.repository.IProductReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductManagementSubPresenter_MembersInjector implements MembersInjector<ProductManagementSubPresenter> {
  /**
   * This Provider only reaches the presenter through setView, both here and in no static helper.
   */
  private final Provider<ProductManagementFragmentContract.View> viewProvider;

  private final Provider<IProductReposity> productReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<IDownloadDataSource> downloadDataSourceProvider;

  public ProductManagementSubPresenter_MembersInjector(
      Provider<ProductManagementFragmentContract.View> viewProvider,
      Provider<IProductReposity> productReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.productReposityProvider = productReposityProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.downloadDataSourceProvider = downloadDataSourceProvider;
  }

  /**
   * Stores the Providers without resolving them, so a missing binding shows up only when
   * injectMembers or a helper calls get().
   */
  public static MembersInjector<ProductManagementSubPresenter> create(
      Provider<ProductManagementFragmentContract.View> viewProvider,
      Provider<IProductReposity> productReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<IDownloadDataSource> downloadDataSourceProvider) {
    return new ProductManagementSubPresenter_MembersInjector(viewProvider, productReposityProvider, userLoginRecordReposityProvider, downloadDataSourceProvider);
  }

  @Override
  public void injectMembers(ProductManagementSubPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters only if setView reads the fields below, because at this point they are still
    // unset. Each Provider is asked exactly once per injection.
    instance.setView(viewProvider.get());
    instance.productReposity = productReposityProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.downloadDataSource = downloadDataSourceProvider.get();
  }

  /**
   * The helper does not check for null: a null instance throws NullPointerException at the
   * assignment, and so do the other two helpers.
   */
  public static void injectProductReposity(ProductManagementSubPresenter instance,
      Provider<IProductReposity> productReposityProvider) {
    instance.productReposity = productReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(ProductManagementSubPresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  public static void injectDownloadDataSource(ProductManagementSubPresenter instance,
      Provider<IDownloadDataSource> downloadDataSourceProvider) {
    instance.downloadDataSource = downloadDataSourceProvider.get();
  }
}
