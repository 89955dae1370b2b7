/*
 * Supplies a CreditActivatePresenter's dependencies after construction. injectMembers sets the
 * view through setView, then writes the site-info, login-record and shop repositories into
 * package-visible fields, each read from its own provider held since construction. The static
 * inject methods assign one repository each, with no null check, for callers that need to set only
 * that one field.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.CreditActivateContract;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditActivatePresenter_MembersInjector implements MembersInjector<CreditActivatePresenter> {
  private final Provider<CreditActivateContract.View> viewProvider;

  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<IEShopReposity> eShopReposityProvider;

  public CreditActivatePresenter_MembersInjector(
      Provider<CreditActivateContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<IEShopReposity> eShopReposityProvider) {
    this.viewProvider = viewProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.eShopReposityProvider = eShopReposityProvider;
  }

  public static MembersInjector<CreditActivatePresenter> create(
      Provider<CreditActivateContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<IEShopReposity> eShopReposityProvider) {
    return new CreditActivatePresenter_MembersInjector(viewProvider, countrySiteInfoReposityProvider, userLoginRecordReposityProvider, eShopReposityProvider);
  }

  @Override
  public void injectMembers(CreditActivatePresenter instance) {
    // Rejecting null up front gives a clear message before any provider is read, rather than
    // failing on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view comes from its own provider even though the constructor also received one, so
    // setView gets whatever this provider returns at injection time.
    instance.setView(viewProvider.get());
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
    // submit reads this field and eShopReposity, so both must be assigned before it runs.
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.eShopReposity = eShopReposityProvider.get();
  }

  public static void injectCountrySiteInfoReposity(CreditActivatePresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  public static void injectUserLoginRecordReposity(CreditActivatePresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  /**
   * Reads the provider once and overwrites eShopReposity; a null instance throws a
   * NullPointerException on this assignment.
   */
  public static void injectEShopReposity(CreditActivatePresenter instance,
      Provider<IEShopReposity> eShopReposityProvider) {
    instance.eShopReposity = eShopReposityProvider.get();
  }
}
