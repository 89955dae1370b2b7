/*
 * Fills the injectable members of an existing MessengerPresenter. injectMembers first passes a
 * view from its provider to setView, then assigns the customerDataSource field from the second
 * provider. A static helper sets only the data-source field, for callers that hold a presenter and
 * a provider but no injector instance.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.MessengerContract;
import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessengerPresenter_MembersInjector implements MembersInjector<MessengerPresenter> {
  private final Provider<MessengerContract.View> viewProvider;

  private final Provider<ICustomerDataSource> customerDataSourceProvider;

  public MessengerPresenter_MembersInjector(
      Provider<MessengerContract.View> viewProvider,
      Provider<ICustomerDataSource> customerDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.customerDataSourceProvider = customerDataSourceProvider;
  }

  public static MembersInjector<MessengerPresenter> create(
      Provider<MessengerContract.View> viewProvider,
      Provider<ICustomerDataSource> customerDataSourceProvider) {
    return new MessengerPresenter_MembersInjector(viewProvider, customerDataSourceProvider);
  }

  @Override
  public void injectMembers(MessengerPresenter instance) {
    // A null target is rejected with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view goes through setView rather than a direct field write, so any logic the presenter
    // puts in that setter runs during injection.
    instance.setView(viewProvider.get());

    instance.customerDataSource = customerDataSourceProvider.get();
  }

  /**
   * Writes only customerDataSource and leaves the view as it was.
   */
  public static void injectCustomerDataSource(
      MessengerPresenter instance,
      Provider<ICustomerDataSource> customerDataSourceProvider) {
    instance.customerDataSource = customerDataSourceProvider.get();
  }
}
