/*
 * Sets the two field-injected data sources on a MyContactsPresenter. injectMembers assigns both in
 * one call, while two static helpers each write a single field from a given provider. A presenter
 * must pass through one of these before getContactsList or querySubAccountList runs, because those
 * methods call the data sources directly.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyContactsPresenter_MembersInjector implements MembersInjector<MyContactsPresenter> {
  private final Provider<ICustomerDataSource> customerDataSourceProvider;

  private final Provider<ILoginRegisterDataSource> registerDataSourceProvider;

  public MyContactsPresenter_MembersInjector(
      Provider<ICustomerDataSource> customerDataSourceProvider,
      Provider<ILoginRegisterDataSource> registerDataSourceProvider) {
    this.customerDataSourceProvider = customerDataSourceProvider;
    this.registerDataSourceProvider = registerDataSourceProvider;
  }

  public static MembersInjector<MyContactsPresenter> create(
      Provider<ICustomerDataSource> customerDataSourceProvider,
      Provider<ILoginRegisterDataSource> registerDataSourceProvider) {
    return new MyContactsPresenter_MembersInjector(
        customerDataSourceProvider, registerDataSourceProvider);
  }

  @Override
  public void injectMembers(MyContactsPresenter instance) {
    // A null presenter stops injection with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injected presenter, and the fields are written in order,
    // customer source first.
    instance.customerDataSource = customerDataSourceProvider.get();
    instance.registerDataSource = registerDataSourceProvider.get();
  }

  /**
   * Writes only customerDataSource and leaves registerDataSource as it was.
   */
  public static void injectCustomerDataSource(
      MyContactsPresenter instance,
      Provider<ICustomerDataSource> customerDataSourceProvider) {
    instance.customerDataSource = customerDataSourceProvider.get();
  }

  /**
   * Writes only registerDataSource, the source used by the sub-account query, and leaves
   * customerDataSource untouched.
   */
  public static void injectRegisterDataSource(
      MyContactsPresenter instance,
      Provider<ILoginRegisterDataSource> registerDataSourceProvider) {
    instance.registerDataSource = registerDataSourceProvider.get();
  }
}
