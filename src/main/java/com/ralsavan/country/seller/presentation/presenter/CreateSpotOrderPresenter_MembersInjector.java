/*
 * Injects four dependencies into a CreateSpotOrderPresenter by direct field assignment: an
 * order-creation data source, a login/register data source, a user-edit data source and a payment
 * repository. injectMembers sets all four in one pass, while each static inject method sets a
 * single field from its provider. Unlike the other presenter injectors, this one does not set the
 * view, so the view comes only from the constructor argument the factory supplies.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICreateOrderDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IUserEditDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSpotOrderPresenter_MembersInjector
    implements MembersInjector<CreateSpotOrderPresenter> {
  /**
   * Held so that each injection reads a fresh value; the providers are only dereferenced inside
   * injectMembers and the static methods.
   */
  private final Provider<ICreateOrderDataSource> dataSourceProvider;
  private final Provider<ILoginRegisterDataSource> registerDataSourceProvider;
  private final Provider<IUserEditDataSource> userEditDataSourceProvider;
  private final Provider<IPaymentReposity> paymentReposityProvider;

  public CreateSpotOrderPresenter_MembersInjector(
      Provider<ICreateOrderDataSource> dataSourceProvider,
      Provider<ILoginRegisterDataSource> registerDataSourceProvider,
      Provider<IUserEditDataSource> userEditDataSourceProvider,
      Provider<IPaymentReposity> paymentReposityProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.registerDataSourceProvider = registerDataSourceProvider;
    this.userEditDataSourceProvider = userEditDataSourceProvider;
    this.paymentReposityProvider = paymentReposityProvider;
  }

  public static MembersInjector<CreateSpotOrderPresenter> create(
      Provider<ICreateOrderDataSource> dataSourceProvider,
      Provider<ILoginRegisterDataSource> registerDataSourceProvider,
      Provider<IUserEditDataSource> userEditDataSourceProvider,
      Provider<IPaymentReposity> paymentReposityProvider) {
    return new CreateSpotOrderPresenter_MembersInjector(
        dataSourceProvider,
        registerDataSourceProvider,
        userEditDataSourceProvider,
        paymentReposityProvider);
  }

  /**
   * Fails fast with a message on a null instance. Otherwise it assigns the four fields in
   * declaration order, so all four must remain visible to this package and non-final.
   */
  @Override
  public void injectMembers(CreateSpotOrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataSource = dataSourceProvider.get();
    instance.registerDataSource = registerDataSourceProvider.get();
    instance.userEditDataSource = userEditDataSourceProvider.get();
    instance.paymentReposity = paymentReposityProvider.get();
  }

  /**
   * Each static method sets exactly one field and leaves the other three as they were. This allows
   * injecting a single dependency without touching the rest.
   */
  public static void injectDataSource(
      CreateSpotOrderPresenter instance,
      Provider<ICreateOrderDataSource> dataSourceProvider) {
    instance.dataSource = dataSourceProvider.get();
  }

  public static void injectRegisterDataSource(
      CreateSpotOrderPresenter instance,
      Provider<ILoginRegisterDataSource> registerDataSourceProvider) {
    instance.registerDataSource = registerDataSourceProvider.get();
  }

  public static void injectUserEditDataSource(
      CreateSpotOrderPresenter instance,
      Provider<IUserEditDataSource> userEditDataSourceProvider) {
    instance.userEditDataSource = userEditDataSourceProvider.get();
  }

  public static void injectPaymentReposity(
      CreateSpotOrderPresenter instance,
      Provider<IPaymentReposity> paymentReposityProvider) {
    instance.paymentReposity = paymentReposityProvider.get();
  }
}
