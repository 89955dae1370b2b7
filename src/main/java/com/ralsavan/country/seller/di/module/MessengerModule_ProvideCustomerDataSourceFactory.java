/*
 * Factory for ICustomerDataSource. Each get obtains a CustomerRmDsImpl from the provider and
 * returns it through MessengerModule.provideCustomerDataSource. It throws NullPointerException
 * with the fixed message when that comes back null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CustomerRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerModule_ProvideCustomerDataSourceFactory implements Factory<ICustomerDataSource> {
  private final MessengerModule module;
  /**
   * Consulted on every get call; the factory keeps no instance, so sharing one data source depends
   * on this provider.
   */
  private final Provider<CustomerRmDsImpl> customerRmDsProvider;

  public MessengerModule_ProvideCustomerDataSourceFactory(
      MessengerModule module,
      Provider<CustomerRmDsImpl> customerRmDsProvider) {
    this.module = module;
    this.customerRmDsProvider = customerRmDsProvider;
  }

  @Override
  public ICustomerDataSource get() {
    return Preconditions.checkNotNull(
        module.provideCustomerDataSource(customerRmDsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same arguments.
   */
  public static Factory<ICustomerDataSource> create(
      MessengerModule module,
      Provider<CustomerRmDsImpl> customerRmDsProvider) {
    return new MessengerModule_ProvideCustomerDataSourceFactory(module, customerRmDsProvider);
  }
}
