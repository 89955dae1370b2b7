/*
 * Fills the two injected fields of an AddressReposity, the remote data source and the result
 * mapper, from their providers. injectMembers sets both in one call after rejecting a null target,
 * while each static helper sets one field on its own.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.mapper.AddressResultMapper;
import com.ralsavan.country.seller.data.repository.datasource.IAddressRemoteDataSrouce;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressReposity_MembersInjector implements MembersInjector<AddressReposity> {
  private final Provider<IAddressRemoteDataSrouce> addressDataSrouceProvider;

  private final Provider<AddressResultMapper> addressResultMapperProvider;

  public AddressReposity_MembersInjector(
      Provider<IAddressRemoteDataSrouce> addressDataSrouceProvider,
      Provider<AddressResultMapper> addressResultMapperProvider) {
    this.addressDataSrouceProvider = addressDataSrouceProvider;
    this.addressResultMapperProvider = addressResultMapperProvider;
  }

  public static MembersInjector<AddressReposity> create(
      Provider<IAddressRemoteDataSrouce> addressDataSrouceProvider,
      Provider<AddressResultMapper> addressResultMapperProvider) {
    return new AddressReposity_MembersInjector(
        addressDataSrouceProvider, addressResultMapperProvider);
  }

  @Override
  public void injectMembers(AddressReposity instance) {
    // A null target fails at once with a descriptive message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, and the two writes are independent, so their
    // order has no effect.
    instance.addressDataSrouce = addressDataSrouceProvider.get();
    instance.addressResultMapper = addressResultMapperProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null check, so a null instance fails with a plain
   * NullPointerException on assignment.
   */
  public static void injectAddressDataSrouce(
      AddressReposity instance, Provider<IAddressRemoteDataSrouce> addressDataSrouceProvider) {
    instance.addressDataSrouce = addressDataSrouceProvider.get();
  }

  public static void injectAddressResultMapper(
      AddressReposity instance, Provider<AddressResultMapper> addressResultMapperProvider) {
    instance.addressResultMapper = addressResultMapperProvider.get();
  }
}
