/*
 * Fills the injectable members of a GoodlistPresenter that already exists. It sets the view
 * through setView and assigns the data source field straight from its providers. The factory calls
 * it right after construction, and injectDataSource sets only the data source on an instance.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.GoodListContact;
import com.ralsavan.country.seller.data.repository.datasource.IGoodlistDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodlistPresenter_MembersInjector implements MembersInjector<GoodlistPresenter> {
  private final Provider<GoodListContact.View> viewProvider;

  private final Provider<IGoodlistDataSource> dataSourceProvider;

  public GoodlistPresenter_MembersInjector(
      Provider<GoodListContact.View> viewProvider,
      Provider<IGoodlistDataSource> dataSourceProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<GoodlistPresenter> create(
      Provider<GoodListContact.View> viewProvider,
      Provider<IGoodlistDataSource> dataSourceProvider) {
    return new GoodlistPresenter_MembersInjector(viewProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(GoodlistPresenter instance) {
    // A null instance stops injection before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view comes from the provider again, even though the constructor already received one.
    // Whatever the provider returns now replaces it.
    instance.setView(viewProvider.get());
    instance.dataSource = dataSourceProvider.get();
  }

  /**
   * Sets only dataSource and leaves the view as it is. It draws a new value from the given
   * provider on each call.
   */
  public static void injectDataSource(
      GoodlistPresenter instance, Provider<IGoodlistDataSource> dataSourceProvider) {
    instance.dataSource = dataSourceProvider.get();
  }
}
