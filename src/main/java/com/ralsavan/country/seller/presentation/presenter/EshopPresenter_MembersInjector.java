/*
 * Fills an EshopPresenter's dependencies after construction: the view through setView, and four
 * repository fields by direct assignment, each taken from its own provider. injectMembers sets all
 * of them in one pass, while each static helper sets a single repository field. The view has no
 * static helper, so only injectMembers calls setView.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.EShopContract;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EshopPresenter_MembersInjector implements MembersInjector<EshopPresenter> {
  /**
   * Used only by injectMembers, where its value goes through setView rather than straight into a
   * field.
   */
  private final Provider<EShopContract.View> viewProvider;

  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<ICountryRegionReposity> countryRegionReposityProvider;

  private final Provider<IEShopReposity> eShopReposityProvider;

  public EshopPresenter_MembersInjector(
      Provider<EShopContract.View> viewProvider,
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

  public static MembersInjector<EshopPresenter> create(
      Provider<EShopContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountryRegionReposity> countryRegionReposityProvider,
      Provider<IEShopReposity> eShopReposityProvider) {
    return new EshopPresenter_MembersInjector(
        viewProvider,
        countrySiteInfoReposityProvider,
        userLoginRecordReposityProvider,
        countryRegionReposityProvider,
        eShopReposityProvider);
  }

  /**
   * After the null check, setView runs before the repositories are assigned. Each provider is
   * asked once per call, so a provider that does not cache yields fresh objects on every
   * injection.
   */
  @Override
  public void injectMembers(EshopPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.countryRegionReposity = countryRegionReposityProvider.get();
    instance.eShopReposity = eShopReposityProvider.get();
  }

  /**
   * Each static helper assigns one repository field with no null check and leaves the view and the
   * other fields untouched.
   */
  public static void injectCountrySiteInfoReposity(
      EshopPresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(
      EshopPresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  public static void injectCountryRegionReposity(
      EshopPresenter instance,
      Provider<ICountryRegionReposity> countryRegionReposityProvider) {
    instance.countryRegionReposity = countryRegionReposityProvider.get();
  }

  public static void injectEShopReposity(
      EshopPresenter instance, Provider<IEShopReposity> eShopReposityProvider) {
    instance.eShopReposity = eShopReposityProvider.get();
  }
}
