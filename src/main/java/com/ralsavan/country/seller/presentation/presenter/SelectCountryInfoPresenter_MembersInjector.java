/*
 * Fills the injectable members of a SelectCountryInfoPresenter that already exists. injectMembers
 * hands the view to setView and writes the region repository into the presenter's package-visible
 * regionListAllReposity field, in that order. injectRegionListAllReposity sets only that
 * repository.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SelectCountryInfoContract;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCountryInfoPresenter_MembersInjector
    implements MembersInjector<SelectCountryInfoPresenter> {
  private final Provider<SelectCountryInfoContract.View> viewProvider;

  private final Provider<ICountryRegionReposity> regionListAllReposityProvider;

  public SelectCountryInfoPresenter_MembersInjector(
      Provider<SelectCountryInfoContract.View> viewProvider,
      Provider<ICountryRegionReposity> regionListAllReposityProvider) {
    this.viewProvider = viewProvider;
    this.regionListAllReposityProvider = regionListAllReposityProvider;
  }

  public static MembersInjector<SelectCountryInfoPresenter> create(
      Provider<SelectCountryInfoContract.View> viewProvider,
      Provider<ICountryRegionReposity> regionListAllReposityProvider) {
    return new SelectCountryInfoPresenter_MembersInjector(
        viewProvider, regionListAllReposityProvider);
  }

  @Override
  public void injectMembers(SelectCountryInfoPresenter instance) {
    // A null instance fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setView gets a view from this injector's own provider, after the factory has already given
    // the constructor a view from its provider.
    instance.setView(viewProvider.get());
    instance.regionListAllReposity = regionListAllReposityProvider.get();
  }

  /**
   * Sets only the repository field. The view is left as it is.
   */
  public static void injectRegionListAllReposity(
      SelectCountryInfoPresenter instance,
      Provider<ICountryRegionReposity> regionListAllReposityProvider) {
    instance.regionListAllReposity = regionListAllReposityProvider.get();
  }
}
