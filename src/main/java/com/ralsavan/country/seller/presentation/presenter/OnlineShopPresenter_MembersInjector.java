/*
 * Fills in the dependencies of an OnlineShopPresenter that are not constructor arguments: its view
 * and four repositories, for country site info, login records, country regions and the e-shop.
 * injectMembers sets all five in one pass after the presenter has been built, calling get() on
 * each provider every time it runs. Each static inject helper sets exactly one repository field
 * and leaves the rest of the presenter unchanged.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.OnlineShopContract;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineShopPresenter_MembersInjector
    implements MembersInjector<OnlineShopPresenter> {
  /**
   * Each provider is asked again on every injection; whether it hands back a shared or a new
   * repository depends on how that provider was bound.
   */
  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<ICountryRegionReposity> countryRegionReposityProvider;

  private final Provider<IEShopReposity> eShopReposityProvider;

  private final Provider<OnlineShopContract.View> viewProvider;

  /**
   * Arguments arrive view first, then the site info, login record, region and e-shop providers,
   * and create() forwards them in the same order. Every provider has a distinct type, so passing
   * them in the wrong order fails to compile instead of wiring the wrong repository.
   */
  public OnlineShopPresenter_MembersInjector(
      Provider<OnlineShopContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountryRegionReposity> countryRegionReposityProvider,
      Provider<IEShopReposity> eShopReposityProvider) {
    this.viewProvider = viewProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.countryRegionReposityProvider = countryRegionReposityProvider;
    this.eShopReposityProvider = eShopReposityProvider;
  }

  public static MembersInjector<OnlineShopPresenter> create(
      Provider<OnlineShopContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountryRegionReposity> countryRegionReposityProvider,
      Provider<IEShopReposity> eShopReposityProvider) {
    return new OnlineShopPresenter_MembersInjector(
        viewProvider,
        countrySiteInfoReposityProvider,
        userLoginRecordReposityProvider,
        countryRegionReposityProvider,
        eShopReposityProvider);
  }

  @Override
  public void injectMembers(OnlineShopPresenter instance) {
    // Rejects a null presenter before any provider's get() runs, so no dependency is obtained for
    // a target that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view goes through setView, while the repositories are written straight to their fields,
    // which must therefore be reachable from this package.
    instance.setView(viewProvider.get());
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.countryRegionReposity = countryRegionReposityProvider.get();
    instance.eShopReposity = eShopReposityProvider.get();
  }

  /**
   * Like the other static helpers, this calls its provider once and assigns only its own field.
   */
  public static void injectCountrySiteInfoReposity(
      OnlineShopPresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(
      OnlineShopPresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  public static void injectCountryRegionReposity(
      OnlineShopPresenter instance,
      Provider<ICountryRegionReposity> countryRegionReposityProvider) {
    instance.countryRegionReposity = countryRegionReposityProvider.get();
  }

  public static void injectEShopReposity(
      OnlineShopPresenter instance, Provider<IEShopReposity> eShopReposityProvider) {
    instance.eShopReposity = eShopReposityProvider.get();
  }
}
