/*
 * Completes an OfflineShopPresenter after construction by assigning the dependencies that are not
 * constructor arguments. injectMembers sets the view through setView and writes the repository
 * directly. It takes a new value from each provider on every call, while the static helper sets
 * only the repository.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.OfflineShopContract;
import com.ralsavan.country.seller.data.repository.IEShopReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineShopPresenter_MembersInjector
    implements MembersInjector<OfflineShopPresenter> {
  private final Provider<IEShopReposity> eShopReposityProvider;

  private final Provider<OfflineShopContract.View> viewProvider;

  /**
   * Parameters come view first, then repository, and create() keeps that order; the two providers
   * have different types, so a swapped call fails to compile.
   */
  public OfflineShopPresenter_MembersInjector(
      Provider<OfflineShopContract.View> viewProvider, Provider<IEShopReposity> eShopReposityProvider) {
    this.viewProvider = viewProvider;
    this.eShopReposityProvider = eShopReposityProvider;
  }

  public static MembersInjector<OfflineShopPresenter> create(
      Provider<OfflineShopContract.View> viewProvider, Provider<IEShopReposity> eShopReposityProvider) {
    return new OfflineShopPresenter_MembersInjector(viewProvider, eShopReposityProvider);
  }

  @Override
  public void injectMembers(OfflineShopPresenter instance) {
    // A null target fails fast with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    // This direct field write is why eShopReposity must be visible within the package rather than
    // private.
    instance.eShopReposity = eShopReposityProvider.get();
  }

  public static void injectEShopReposity(OfflineShopPresenter instance, Provider<IEShopReposity> eShopReposityProvider) {
    instance.eShopReposity = eShopReposityProvider.get();
  }
}
