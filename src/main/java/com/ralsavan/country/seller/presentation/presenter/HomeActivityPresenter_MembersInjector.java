/*
 * Fills the injected members of a HomeActivityPresenter that already exists. It sets the view
 * through setView and assigns eShopReposity from its provider. The factory calls it after
 * construction, and the static injectEShopReposity sets only the repository on a given instance.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.HomeConstract;
import com.ralsavan.country.seller.data.repository.IEShopReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityPresenter_MembersInjector implements MembersInjector<HomeActivityPresenter> {
  private final Provider<HomeConstract.View> viewProvider;

  private final Provider<IEShopReposity> eShopReposityProvider;

  public HomeActivityPresenter_MembersInjector(
      Provider<HomeConstract.View> viewProvider,
      Provider<IEShopReposity> eShopReposityProvider) {
    this.viewProvider = viewProvider;
    this.eShopReposityProvider = eShopReposityProvider;
  }

  public static MembersInjector<HomeActivityPresenter> create(
      Provider<HomeConstract.View> viewProvider,
      Provider<IEShopReposity> eShopReposityProvider) {
    return new HomeActivityPresenter_MembersInjector(viewProvider, eShopReposityProvider);
  }

  @Override
  public void injectMembers(HomeActivityPresenter instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is taken from the provider again and set over the one the constructor received. The
    // repository field is assigned next.
    instance.setView(viewProvider.get());
    instance.eShopReposity = eShopReposityProvider.get();
  }

  /**
   * Sets only eShopReposity and leaves the view untouched; it takes a new value from the given
   * provider on each call.
   */
  public static void injectEShopReposity(
      HomeActivityPresenter instance, Provider<IEShopReposity> eShopReposityProvider) {
    instance.eShopReposity = eShopReposityProvider.get();
  }
}
