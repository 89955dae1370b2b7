/*
 * Finishes a ProductPublishPresenter after construction from four Providers held since creation.
 * injectMembers rejects a null target, passes the view to setView, then assigns the product,
 * login-record and country-site repositories directly, so those fields must remain
 * package-visible. Unlike the detail and sub-presenter injectors, no download data source is
 * injected here. The static helpers each set one repository field from a Provider the caller
 * passes in.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.ProductPublishContract;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IProductReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPublishPresenter_MembersInjector implements MembersInjector<ProductPublishPresenter> {
  /**
   * Used only through setView in injectMembers, and no static helper exposes it.
   */
  private final Provider<ProductPublishContract.View> viewProvider;

  private final Provider<IProductReposity> productReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  public ProductPublishPresenter_MembersInjector(
      Provider<ProductPublishContract.View> viewProvider,
      Provider<IProductReposity> productReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    this.viewProvider = viewProvider;
    this.productReposityProvider = productReposityProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
  }

  /**
   * Equivalent to the constructor. The Providers are kept as given and resolved on each injection.
   */
  public static MembersInjector<ProductPublishPresenter> create(
      Provider<ProductPublishContract.View> viewProvider,
      Provider<IProductReposity> productReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    return new ProductPublishPresenter_MembersInjector(viewProvider, productReposityProvider, userLoginRecordReposityProvider, countrySiteInfoReposityProvider);
  }

  @Override
  public void injectMembers(ProductPublishPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // When a Provider creates a new object per get(), each injection gives this presenter its own
    // repositories. The view is set before any of them.
    instance.setView(viewProvider.get());
    instance.productReposity = productReposityProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  /**
   * This helper has no null check on instance, so a null reference throws at the assignment. The
   * other two helpers behave the same way.
   */
  public static void injectProductReposity(ProductPublishPresenter instance,
      Provider<IProductReposity> productReposityProvider) {
    instance.productReposity = productReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(ProductPublishPresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  public static void injectCountrySiteInfoReposity(ProductPublishPresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }
}
