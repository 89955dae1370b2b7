/*
 * Completes a SelectCountrySiteInfoPresenter after it is constructed, setting its view through
 * setView and writing the repository straight into its package-visible field. The view provider is
 * called again here even though the constructor already received a view, so the presenter ends up
 * with whatever this second call returns.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SelectCountrySiteInfoContract;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCountrySiteInfoPresenter_MembersInjector
    implements MembersInjector<SelectCountrySiteInfoPresenter> {
  private final Provider<SelectCountrySiteInfoContract.View> viewProvider;

  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  public SelectCountrySiteInfoPresenter_MembersInjector(
      Provider<SelectCountrySiteInfoContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    this.viewProvider = viewProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
  }

  public static MembersInjector<SelectCountrySiteInfoPresenter> create(
      Provider<SelectCountrySiteInfoContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    return new SelectCountrySiteInfoPresenter_MembersInjector(
        viewProvider, countrySiteInfoReposityProvider);
  }

  @Override
  public void injectMembers(SelectCountrySiteInfoPresenter instance) {
    // A null instance is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  /**
   * This sets only the repository field and leaves the view untouched, taking a fresh value from
   * the provider on each call.
   */
  public static void injectCountrySiteInfoReposity(
      SelectCountrySiteInfoPresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }
}
