/*
 * Supplies ICustomerDataSource by fetching a CustomerRmDsImpl from its provider and passing it to
 * MyContactsModule.provideCustomerDataSouce, which returns it unchanged as the interface. Code
 * that asks for ICustomerDataSource therefore receives a CustomerRmDsImpl.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CustomerRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyContactsModule_ProvideCustomerDataSouceFactory implements Factory<ICustomerDataSource> {
  private final MyContactsModule module;

  private final Provider<CustomerRmDsImpl> customerRmDsProvider;

  public MyContactsModule_ProvideCustomerDataSouceFactory(
      MyContactsModule module, Provider<CustomerRmDsImpl> customerRmDsProvider) {
    this.module = module;
    this.customerRmDsProvider = customerRmDsProvider;
  }

  @Override
  public ICustomerDataSource get() {
    // The provider is called on every get, so the scoping of CustomerRmDsImpl decides whether
    // instances are shared; a null result throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideCustomerDataSouce(customerRmDsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICustomerDataSource> create(
      MyContactsModule module, Provider<CustomerRmDsImpl> customerRmDsProvider) {
    return new MyContactsModule_ProvideCustomerDataSouceFactory(module, customerRmDsProvider);
  }
}
