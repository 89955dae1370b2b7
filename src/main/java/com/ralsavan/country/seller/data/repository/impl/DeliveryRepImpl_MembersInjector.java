/*
 * Sets the injected deliveryDataSource field of a DeliveryRepImpl from a Dagger provider.
 * DeliveryRepImpl_Factory runs injectMembers right after construction, and the static
 * injectDeliveryDataSource makes the same assignment for a given provider without the null check.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.repository.datasource.IDeliveryDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryRepImpl_MembersInjector implements MembersInjector<DeliveryRepImpl> {
  private final Provider<IDeliveryDataSource> deliveryDataSourceProvider;

  public DeliveryRepImpl_MembersInjector(
      Provider<IDeliveryDataSource> deliveryDataSourceProvider) {
    this.deliveryDataSourceProvider = deliveryDataSourceProvider;
  }

  public static MembersInjector<DeliveryRepImpl> create(
      Provider<IDeliveryDataSource> deliveryDataSourceProvider) {
    return new DeliveryRepImpl_MembersInjector(deliveryDataSourceProvider);
  }

  @Override
  public void injectMembers(DeliveryRepImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again for each instance, so whether repositories share one data source
    // depends on the provider.
    instance.deliveryDataSource = deliveryDataSourceProvider.get();
  }

  public static void injectDeliveryDataSource(DeliveryRepImpl instance,
      Provider<IDeliveryDataSource> deliveryDataSourceProvider) {
    instance.deliveryDataSource = deliveryDataSourceProvider.get();
  }
}
